/*
 * Result that adds width, height and a timestamp to the code and message kept by ResultBase; all
 * fields are final.
 */
package app.assetpack.di;

public final class SizedResult extends ResultBase {
    public final int width;
    public final int height;
    public final long timestamp;

    public SizedResult(int code, String message, int width, int height, long timestamp) {
        super(code, message);
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }
}

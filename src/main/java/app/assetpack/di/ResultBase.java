/*
 * Base carrying a result code and message, set once at construction.
 */
package app.assetpack.di;

public abstract class ResultBase {
    public final int code;
    public final String message;

    public ResultBase(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

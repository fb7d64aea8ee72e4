/*
 * A mutable boolean box; the public field can be changed after construction.
 */
package app.assetpack.di;

public final class BooleanHolder {

    public boolean value;

    public BooleanHolder(boolean initialValue) {
        this.value = initialValue;
    }
}

/*
 * Declares a range validator; isValidUtf8 starts it from state 0 and accepts the input only when
 * the final state is 0.
 */
package app.analytics;

public abstract class Utf8Validator {

    public abstract int validateRange(int resultState, byte[] bytes, int startPos, int number);

    public final boolean isValidUtf8(byte[] inputBytes, int start, int byteCount) {
        return this.validateRange(0, inputBytes, start, byteCount) == 0;
    }

}

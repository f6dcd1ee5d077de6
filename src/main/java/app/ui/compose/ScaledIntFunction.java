/*
 * Maps a Number input to input × (factor + 1) / 5, using truncating int division; for example,
 * factor 1 and input 7 give 14 / 5 = 2.
 */
package app.ui.compose;

public final class ScaledIntFunction implements kotlin.jvm.functions.Function1 {
    public final int factor;

    public ScaledIntFunction(int factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object input) {
        return (((Number) input).intValue() * (this.factor + 1)) / 5;
    }
}

/*
 * A zero-argument callback that shifts $displayValue by $thresholdValue, clamps the result into
 * the range from $step to $value, and passes it to $valueAxisProvider. For example, display 5,
 * threshold 1 and range 0 to 10 give 4 for id 0 and 6 otherwise.
 */
package ui.components.stepper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



public final class DoubleValueAction implements Function0 {
    public final double $displayValue;
    public final int classId;
    public final double $step;
    public final double $thresholdValue;
    /**
     * Receives the clamped result as a boxed Double. Its return value is ignored.
     */
    public final Function1 $valueAxisProvider;
    public final double $value;

    public DoubleValueAction(double d, double d2, double d3, double d4, Function1 valueCallback, int classId) {
        this.classId = classId;
        this.$displayValue = d;
        this.$thresholdValue = d2;
        this.$step = d3;
        this.$value = d4;
        this.$valueAxisProvider = valueCallback;
    }

    // Class id 0 steps down, any other id steps up.
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // For example, display 0.5, threshold 1 and range 0 to 10 give -0.5, which is
                // raised to 0. coerceIn throws IllegalArgumentException if $step is greater than
                // $value.
                Double updated = kotlin.ranges.RangesKt.coerceIn(this.$displayValue - this.$thresholdValue, this.$step, this.$value);
                this.$valueAxisProvider.invoke(updated);
                return Unit.INSTANCE;
            default:
                // For example, display 10, threshold 1 and range 0 to 10 give 11, which is lowered
                // to 10.
                Double updated2 = kotlin.ranges.RangesKt.coerceIn(this.$displayValue + this.$thresholdValue, this.$step, this.$value);
                this.$valueAxisProvider.invoke(updated2);
                return Unit.INSTANCE;
        }
    }
}

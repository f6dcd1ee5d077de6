/*
 * Captures a label and two doubles and repeats OperatingStatementsKt.SalesmanPerformanceItem with
 * them each time it is invoked with a Composer.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * 双值内容构造器
 */
public final class DoubleValueContent implements kotlin.jvm.functions.Function2 {

    public final String label;
    public final double value1;
    public final double value2;
    public final int changed;

    /**
     * The constructor takes changed before value2, unlike the field order and the call order, so
     * callers must pass (label, value1, changed, value2).
     */
    public DoubleValueContent(String label, double value1, int changed, double value2) {
        this.label = label;
        this.value1 = value1;
        this.value2 = value2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        OperatingStatementsKt.SalesmanPerformanceItem(label, value1, value2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

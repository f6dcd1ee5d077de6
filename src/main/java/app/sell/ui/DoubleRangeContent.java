/*
 * Captures the arguments of one PerformanceStatisticsScreenKt.totalRow call so that the same row
 * can be drawn again with only a Composer.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * 双精度范围内容构造器
 */
public final class DoubleRangeContent implements kotlin.jvm.functions.Function2 {

    public final double value;
    public final double otherValue;
    public final int count;
    public final int changed;

    public DoubleRangeContent(double value, double otherValue, int count, int changed) {
        this.value = value;
        this.otherValue = otherValue;
        this.count = count;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and then ignored; the captured mask gets its lowest bit
        // set before updateChangedFlags, so a stored 4 is passed on as 5.
        PerformanceStatisticsScreenKt.totalRow(value, otherValue, count, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

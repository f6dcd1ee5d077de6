/*
 * Restart lambda that calls TeamPerformanceScreenKt.summaryItem again with the captured text,
 * value and count.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsRecomposeLambda2 implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final double value;
    public final long count;
    public final int changedFlags;

    public ParamsRecomposeLambda2(String text, double value, long count, int changedFlags) {
        this.text = text;
        this.value = value;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The flags come from the captured changedFlags with the
        // lowest bit set, so 6 becomes 7 before updateChangedFlags processes it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TeamPerformanceScreenKt.summaryItem(this.text, this.value, this.count, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

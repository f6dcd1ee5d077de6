/*
 * Stores the arguments of one OperatingStatementsKt.MetricCardView call and repeats that call each
 * time it is invoked with a Composer.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * 金额指标内容渲染
 */
public final class TextAmountContent implements kotlin.jvm.functions.Function2 {

    public final String text;
    public final double radius;
    public final long x;
    public final Modifier y;
    public final int changed;
    public final int extraFlags;

    /**
     * amount is kept in radius, seed in x and modifier in y; these three fields feed
     * MetricCardView's second, third and fourth arguments in that order.
     */
    public TextAmountContent(String text, double amount, long seed, Modifier modifier, int changed, int extraFlags) {
        this.text = text;
        this.radius = amount;
        this.x = seed;
        this.y = modifier;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // extraFlags passes through untouched, while changed gets bit 0 set before
        // updateChangedFlags.
        OperatingStatementsKt.MetricCardView(text, radius, x, y, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extraFlags);
        return Unit.INSTANCE;
    }
}

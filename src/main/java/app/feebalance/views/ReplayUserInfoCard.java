/*
 * Holds the arguments of one DepositInfoCard call and repeats that call with the Composer passed
 * to invoke, ignoring invoke's second argument.
 */
package app.feebalance.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReplayUserInfoCard implements Function2 {
    public final int changedFlags;
    public final Function0 content;
    public final int defaultFlags;
    public final double height;
    public final Modifier modifier;
    public final double width;

    public ReplayUserInfoCard(double width, double height, Function0 content, Modifier modifier, int changedFlags, int defaultFlags) {
        this.width = width;
        this.height = height;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set in changedFlags before updateChangedFlags, so the repeat is forced. The
        // stored defaultFlags tell the callee which parameters took their defaults, as they did in
        // the captured call.
        FeeBalanceBubbleKt.DepositInfoCard(this.width, this.height, this.content, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

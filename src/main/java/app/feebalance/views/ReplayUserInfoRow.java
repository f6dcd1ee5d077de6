/*
 * Captures every argument of a feeBalanceCard call, including the width, size, four content
 * lambdas and modifier, and repeats the call with the Composer that invoke receives. The value
 * passed as invoke's second argument is never read.
 */
package app.feebalance.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReplayUserInfoRow implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Function0 leadingIcon;
    public final Modifier modifier;
    public final int size;
    public final Function0 subtitle;
    public final Function0 title;
    public final Function0 trailingIcon;
    public final double width;

    public ReplayUserInfoRow(double width, int size, Function0 title, Function0 subtitle, Function0 leadingIcon, Function0 trailingIcon, Modifier modifier, int changedFlags, int defaultFlags) {
        this.width = width;
        this.size = size;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are passed in the order the constructor received them. changedFlags gets bit 0
        // set before updateChangedFlags, and defaultFlags is reused unchanged, so the repeat
        // forces recomposition with the same defaults as the captured call.
        FeeBalanceComponents.feeBalanceCard(this.width, this.size, this.title, this.subtitle, this.leadingIcon, this.trailingIcon, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

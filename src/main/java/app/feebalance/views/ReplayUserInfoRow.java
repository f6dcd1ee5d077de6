package app.feebalance.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import functions.ComposableFunction2;
import functions.ComposeNodeFactory;
import core.VoidResult;

/**
 * Captures the arguments of one feeBalanceCard call so its recompose scope can rerun it with the
 * same values, in the same order.
 */
public final class ReplayUserInfoRow implements ComposableFunction2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final ComposeNodeFactory leadingIcon;
    public final Modifier modifier;
    public final int size;
    public final ComposeNodeFactory subtitle;
    public final ComposeNodeFactory title;
    public final ComposeNodeFactory trailingIcon;
    public final double width;

    public ReplayUserInfoRow(double width, int size, ComposeNodeFactory title, ComposeNodeFactory subtitle, ComposeNodeFactory leadingIcon, ComposeNodeFactory trailingIcon, Modifier modifier, int changedFlags, int defaultFlags) {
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
        // Setting bit 0 of the changed flags forces the rerun instead of letting it skip. The
        // second argument is ignored.
        FeeBalanceComponents.feeBalanceCard(this.width, this.size, this.title, this.subtitle, this.leadingIcon, this.trailingIcon, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return VoidResult.INSTANCE;
    }
}

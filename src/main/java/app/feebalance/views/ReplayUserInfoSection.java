/*
 * Stores the arguments of one ForumStatsCard.Render call, which are two integers, two content
 * lambdas and a modifier, and repeats that call with the Composer passed to invoke.
 */
package app.feebalance.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReplayUserInfoSection implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Function0 leadingContent;
    public final int labelResId;
    public final Modifier modifier;
    public final int resId;
    public final Function0 trailingContent;

    public ReplayUserInfoSection(int resId, int labelResId, Function0 leadingContent, Function0 trailingContent, Modifier modifier, int changedFlags, int defaultFlags) {
        this.resId = resId;
        this.labelResId = labelResId;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument of invoke is ignored. Setting bit 0 of changedFlags before
        // updateChangedFlags forces the repeat, and defaultFlags is passed on as it was stored.
        ForumStatsCard.Render(this.resId, this.labelResId, this.leadingContent, this.trailingContent, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Adapts one of three composables to a two-argument function taking a composer and an int. The
 * variant picks the target: 0 draws WarningBanner, 1 draws ContactSupportItem, and every other
 * value draws bindMasterView. Each target is given the stored content lambda.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.WalletSelectionScreenKt;
import app.feebalance.views.MentorshipCardKt;

public final class ContentWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which composable invoke() renders
    public final int variant;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;

    /**
     * The first int becomes the changed mask and the second the variant, so swapping them draws a
     * different composable.
     */
    public ContentWrapper(int i, int i2, kotlin.jvm.functions.Function0 content) {
        this.variant = i2;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // ORing 1 into the stored mask before updateChangedFlags forces the composable to
                // run instead of skipping. The int passed in obj2 plays no part.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanComposables.WarningBanner(this.content, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletSelectionScreenKt.ContactSupportItem(this.content, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MentorshipCardKt.bindMasterView(this.content, composer, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Renders one option card for a stored label by calling companyOptionCard, and kind chooses which
 * of two trace sections wraps that call. Both branches pass identical arguments, so kind only
 * changes the reported trace key and source position. A kind of 0 takes the first branch, and any
 * other value falls to default.
 */
package app.growth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import K0.CompanyOptionCard;

/**
 * Lambda that renders a growth option card for the given label; the kind selects the traced call site.
 */
public final class GrowthOptionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int label;

    /**
     * Arguments arrive as (label, kind), the reverse of the field declaration order. Swapping them
     * at a call site would compile but would pass the kind as the label.
     */
    public GrowthOptionLambda(int label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Skip rule: when changed & 3 equals 2 and the composer is skipping, the card is
                // not redrawn. For example, changed = 2 skips, while changed = 0 draws.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -304931180,
                                changed,
                                -1,
                                "com.example.android.growth.ui.GrowthOptionList.<anonymous>.<anonymous> (GrowthMenuComponent.kt:222)");
                    }
                    // Only the label carries a value. The nulls, the zero colors and sizes, and
                    // the final 0 and 126 are passed to the callee unchanged.
                    CompanyOptionCard.companyOptionCard(
                            this.label, null, 0L, 0L, 0L, 0.0f, 0.0f, composer, 0, 126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Same as the default branch except for the trace key -728911724 and the source
            // position it reports.
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -728911724,
                                changed,
                                -1,
                                "com.example.android.growth.ui.GrowthOptionList.<anonymous>.<anonymous> (GrowthMenuComponent.kt:210)");
                    }
                    CompanyOptionCard.companyOptionCard(
                            this.label, null, 0L, 0L, 0L, 0.0f, 0.0f, composer, 0, 126);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

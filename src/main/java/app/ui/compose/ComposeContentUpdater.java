/*
 * Redraws one of three detail-row composables with a title, a value, a color, a highlight flag and
 * two flag words captured at construction. invoke picks the composable by kind and sets bit 0 of
 * changedFlags on a local copy before updateChangedFlags. defaultFlags is forwarded unchanged.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sell.ui.TeamDetailComposables;
import app.sell.ui.WithdrawalRecordScreenKt;

public final class ComposeContentUpdater implements kotlin.jvm.functions.Function2 {
    public final Object value;
    public final int kind;
    public final long color;
    /**
     * Passed as-is as the last argument of every call, unlike changedFlags, which invoke modifies.
     */
    public final int defaultFlags;
    public final boolean highlighted;
    public final int changedFlags;
    public final String title;

    /**
     * Takes value as a String, which the casts in kinds 0 and 1 require; kind is stored as given.
     */
    public ComposeContentUpdater(String title, int changedFlags, int defaultFlags, boolean highlighted, long color, int kind, String value) {
        this.kind = kind;
        this.title = title;
        this.value = value;
        this.color = color;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = this.changedFlags | 1;
                // color comes before highlighted here and in kind 1, while the default branch
                // swaps them.
                OrderPaymentComposables.InfoItem(this.title, (String) this.value, this.color, this.highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(flags), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = this.changedFlags | 1;
                WithdrawalRecordScreenKt.WithdrawDetailItem(this.title, (String) this.value, this.color, this.highlighted, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = this.changedFlags | 1;
                // value is passed without a cast, so this branch accepts any object, and
                // highlighted precedes color.
                TeamDetailComposables.detailSummaryItem(this.title, this.value, this.highlighted, this.color, composer3, RecomposeScopeImplKt.updateChangedFlags(flags3), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Always selects the default branch (kind 2), the only branch that does not need a String
     * value.
     */
    public ComposeContentUpdater(String title, Object value, boolean highlighted, long color, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.title = title;
        this.value = value;
        this.highlighted = highlighted;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

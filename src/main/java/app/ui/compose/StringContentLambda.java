/*
 * Re-invokes one of nine single-string composables with the stored text, chosen by mode. Mode 8,
 * and any value no case matches, goes to the default branch. Each branch casts the first argument
 * to Composer, ignores the Integer, and passes changedFlags with bit 0 set through
 * updateChangedFlags. The branches differ only in the function they call.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import app.sell.ui.BattleRecordDialogKt;
import app.sell.ui.BusinessReportCenterScreenKt;
import app.sell.ui.IncomeExpenseScreenKt;
import app.sell.ui.MerchantAccountScreenKt;
import app.sell.ui.ResignedEmployeeScreenKt;
import app.sell.ui.SalesmanPendingStockScreenKt;
import app.sell.ui.WalletDetailScreenKt;
import app.sell.ui.WalletScreenComposables;

import kotlin.Unit;

public final class StringContentLambda implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    public final String text;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The same stored text is passed on every invoke, so each restart renders the
                // value captured at construction.
                CustomerLeadsManagementScreenKt.tagChip(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BattleRecordDialogKt.OrderBubble(this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                BusinessReportCenterScreenKt.messageBanner(this.text, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Mode 3 and the default branch both call a function named sectionTitle, but from
                // different classes.
                WalletScreenComposables.sectionTitle(this.text, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                IncomeExpenseScreenKt.emptyState(this.text, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                MerchantAccountScreenKt.SectionTitle(this.text, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ResignedEmployeeScreenKt.NoticeItem(this.text, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                SalesmanPendingStockScreenKt.ListHeader(this.text, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                WalletDetailScreenKt.sectionTitle(this.text, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The text comes first, then the flags, then the mode.
     */
    public StringContentLambda(String str, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.changedFlags = i;
    }
}

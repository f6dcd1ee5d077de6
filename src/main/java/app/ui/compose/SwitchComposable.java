/*
 * Each instance fixes a changed-flags word and an index at construction. invoke maps the index to
 * one of twenty composables that take only a composer and flags, and calls it with the captured
 * flags after OR-ing in 1 and running them through updateChangedFlags. Indexes 0 to 18 each have
 * their own target, and every other value reaches TeamInfoScreenKt.VerticalDivider. No data object
 * is captured, so each target draws from its own state alone.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.growth.ui.ApprenticeListScreenKt;
import app.growth.ui.UserPromotionScreenKt;
import app.mailbox.ui.LetterManagementComposables;
import app.mailbox.ui.MailboxScreenKt;
import app.sell.ui.HomeCleaningStatementScreenKt;
import app.sell.ui.MerchantFeeSettingScreens;
import app.sell.ui.OperatingStatementsKt;
import app.sell.ui.PerformanceStatisticsScreenKt;
import app.sell.ui.ResignedEmployeeScreenKt;
import app.sell.ui.SalesmanConfirmStockScreenKt;
import app.sell.ui.TeamInfoScreenKt;
import app.sell.ui.WalletScreenComposables;
import app.ui.screens.ForumScreenKt;
import toast.AppContext;

// Recomposes one of several parameterless composables, chosen by index
public final class SwitchComposable implements kotlin.jvm.functions.Function2 {
    public final int SwitchingField;
    public final int changedFlags;

    /**
     * Parameters are flags then index, the reverse of the field order. Passing them swapped would
     * pick a target from the flag value and send the index as flags.
     */
    public SwitchComposable(int flags, int index) {
        this.SwitchingField = index;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.SwitchingField;
        int flags = this.changedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A negative index, or any index of 19 or above, falls to default, so an out-of-range
        // index draws a divider instead of failing.
        switch (index) {
            // Each caller's stored index must match this table. Renumbering a case changes what
            // existing instances draw without any compile error.
            case 0:
                // Every branch passes updateChangedFlags(flags | 1). Captured flags of 0 become
                // updateChangedFlags(1), so each target runs with the force bit set.
                BigCustomerOrderScreen.EmptyOrderState(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 1:
                CustomerDebtScreenKt.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 2:
                CustomerLeadsManagementScreenKt.emptyStateView(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 3:
                ForumScreenKt.topBadge(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 4:
                ApprenticeListScreenKt.EmptyApprenticeState(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 5:
                UserPromotionScreenKt.UserPromotionScreen(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 6:
                AppContext.Content(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 7:
                LetterManagementComposables.AdminLetterSkeletonItem(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 8:
                MailboxScreenKt.LetterSkeletonItem(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 9:
                HomeCleaningStatementScreenKt.StatementEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 10:
                WalletScreenComposables.emptyState(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 11:
                MerchantFeeSettingScreens.InfoBox(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 12:
                OperatingStatementsKt.FormulaDescriptionSection(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 13:
                PerformanceStatisticsScreenKt.statisticsTableHeader(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 14:
                ResignedEmployeeScreenKt.AlertSection(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 15:
                // Cases 14 and 15 draw two different parts of the same ResignedEmployeeScreenKt
                // screen, so the two indexes are not interchangeable.
                ResignedEmployeeScreenKt.ImportantNoticeCard(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 16:
                SalesmanConfirmStockScreenKt.showEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 17:
                // Cases 17 and 18 and default all draw from TeamInfoScreenKt, so any index past 18
                // yields that screen's divider.
                TeamInfoScreenKt.LoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 18:
                TeamInfoScreenKt.EmptyDataContent(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                TeamInfoScreenKt.VerticalDivider(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

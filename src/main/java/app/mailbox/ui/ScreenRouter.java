/*
 * Acts as the restart callback for many composable screens and cards. Each instance captures a
 * target, an argument and two integers, and invoke calls the composable chosen by kind with them
 * plus the current Composer. Kinds 0 to 28 each map to one composable, and any other value falls
 * through to SellBlingCreateScreen. Most kinds pass the first integer as the changed flags, with
 * bit 1 set and normalised, and pass the second integer unchanged last; kind 16 swaps their roles.
 * The objects are cast only in invoke, so a kind paired with the wrong types fails with
 * ClassCastException on recomposition, not at construction.
 */
package app.mailbox.ui;

import app.ui2.UiHelpers;
import app.sell.ui.BankCardListScreenKt;
import app.sell.ui.BattleRecordDialogKt;
import app.sell.ui.BusinessReportCenterScreenKt;
import app.sell.ui.CompanyAndLegalPersonScreenKt;
import app.sell.ui.FeeDetailsScreenKt;
import app.sell.ui.HomeCleaningStatementScreenKt;
import app.sell.ui.IncomeExpenseScreenKt;
import app.sell.ui.InvoiceDetailScreenKt;
import app.sell.ui.InvoiceListScreenKt;
import app.sell.ui.MerchantApplicationScreenKt;
import app.sell.ui.MerchantBalanceChangeScreenKt;
import app.sell.ui.OperatingStatementsKt;
import app.sell.ui.OrderStatisticsContent3;
import app.sell.ui.PerformanceStatisticsScreenKt;
import app.sell.ui.ResignedEmployeeScreenKt;
import app.sell.ui.SalesComposablesKt;
import app.sell.ui.SalesmanConfirmStockScreenKt;
import app.sell.ui.SalesmanPendingStockScreenKt;
import app.sell.ui.SalesmanReceiveHistoryScreenKt;
import app.sell.ui.SalesmanRefundHistoryScreenKt;
import app.sell.ui.SalesmanRefundStockScreenKt;
import app.sell.ui.SalesmanStockScreenKt;
import app.sell.ui.SellBlingComposables;
import app.sell.ui.WalletScreenComposables;
import app.sell.ui.WithdrawalRecordScreenKt;
import app.ui3.ScreenHelpersKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel;
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel;
import com.bribelix.android.sell.data.model.FundTraceItem;
import com.bribelix.android.sell.data.model.InvoiceItem;
import com.bribelix.android.sell.viewmodel.BankCardListViewModel;
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel;
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel;
import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel;
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel;
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel;
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel;
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel;
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel;
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel;
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel;
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel;
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel;
import com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanStockViewModel;
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel;
import com.bribelix.android.sell.viewmodel.SellViewModel;
import com.bribelix.android.sell.viewmodel.WalletViewModel;

import java.text.SimpleDateFormat;

/** Recompose callback that re-invokes the screen composable selected by {@code kind}. */
public final class ScreenRouter implements kotlin.jvm.functions.Function2 {

    /**
     * Fixed at construction, and selects the switch branch in invoke.
     */
    public final int kind;

    /**
     * A no-argument callback for kinds 2, 3, 6, 7, 10, 11, 15, 17 and 18, a FundTraceItem for kind
     * 16, and a NavController for every other kind.
     */
    public final Object target;

    /**
     * The changed flags for every kind except 16, where it is the plain int argument given to
     * FundTraceItemCard.
     */
    public final int earg1;

    /**
     * A view model for most kinds, a Modifier for kind 11, an InvoiceItem for kind 13 and a
     * SimpleDateFormat for kind 16.
     */
    public final Object arg;

    /**
     * Passed unchanged as the last argument for every kind except 16, where it holds the changed
     * flags instead.
     */
    public final int earg2;

    /**
     * General form for kinds whose target is a callback or any other object. Parameters come as
     * target, then argument.
     */
    public ScreenRouter(Object target, Object arg, int earg1, int earg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.earg1 = earg1;
        this.earg2 = earg2;
    }

    /**
     * Stores the same fields as the other constructor, but takes the argument first and types the
     * target as a NavController.
     */
    public ScreenRouter(Object arg, androidx.navigation.NavController target, int earg1, int earg2, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
        this.earg1 = earg1;
        this.earg2 = earg2;
    }

    /**
     * Fixes kind at 16. Here earg1 is the card's int argument and earg2 holds the flags, the
     * reverse of the other constructors.
     */
    public ScreenRouter(FundTraceItem target, int earg1, SimpleDateFormat arg, int earg2) {
        this.kind = 16;
        this.target = target;
        this.earg1 = earg1;
        this.arg = arg;
        this.earg2 = earg2;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // The incoming flag is only cast, which throws if it is not an Integer. Every branch
        // builds its flags from the captured fields instead.
        switch (kind) {
            case 0:
                // Setting bit 1 before normalising turns captured flags of 4 into 5, and every
                // branch except 16 does this with earg1.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                ScreenHelpersKt.submitLetterScreen((androidx.navigation.NavController) this.target, (SubmitLetterViewModel) this.arg, composer, iUpdateChangedFlags, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                app.ui2.UiHelpers.BusinessSchoolScreen((androidx.navigation.NavController) this.target, (BusinessSchoolViewModel) this.arg, composer, iUpdateChangedFlags2, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                BankCardListScreenKt.BankCardListScreen((kotlin.jvm.functions.Function0) this.target, (BankCardListViewModel) this.arg, composer, iUpdateChangedFlags3, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                // Kinds 3 and 4 both take a SellViewModel. Kind 3 re-invokes a dialog with a
                // callback target, and kind 4 a screen with a NavController.
                BattleRecordDialogKt.BattleRecordDialog((kotlin.jvm.functions.Function0) this.target, (SellViewModel) this.arg, composer, iUpdateChangedFlags4, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 4:
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                BusinessReportCenterScreenKt.businessReportCenterScreen((androidx.navigation.NavController) this.target, (SellViewModel) this.arg, composer, iUpdateChangedFlags5, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 5:
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                // Cases 5, 13, 14, 19 and the default branch pass the argument before the target,
                // matching those composables' parameter order.
                CompanyAndLegalPersonScreenKt.CompanyAndLegalPersonScreen((CompanyLegalPersonViewModel) this.arg, (androidx.navigation.NavController) this.target, composer, iUpdateChangedFlags6, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 6:
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                // Like BusinessSchoolScreen in kind 1, this composable is reached through
                // UiHelpers rather than a screen-specific holder.
                UiHelpers.FeeAccountRechargeScreen((kotlin.jvm.functions.Function0) this.target, (FeeAccountRechargeViewModel) this.arg, composer, iUpdateChangedFlags7, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 7:
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                FeeDetailsScreenKt.FeeDetailsScreen((kotlin.jvm.functions.Function0) this.target, (FeeDetailsViewModel) this.arg, composer, iUpdateChangedFlags8, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 8:
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                HomeCleaningStatementScreenKt.HomeCleaningStatementScreen((androidx.navigation.NavController) this.target, (HomeCleaningStatementViewModel) this.arg, composer, iUpdateChangedFlags9, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 9:
                int iUpdateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                WalletScreenComposables.homeCleaningWalletScreen((androidx.navigation.NavController) this.target, (HomeCleaningWalletViewModel) this.arg, composer, iUpdateChangedFlags10, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 10:
                int iUpdateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                IncomeExpenseScreenKt.incomeExpenseScreen((kotlin.jvm.functions.Function0) this.target, (WalletViewModel) this.arg, composer, iUpdateChangedFlags11, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 11:
                int iUpdateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                // Re-invokes a floating delete button rather than a full screen, and the captured
                // Modifier is forwarded as its second parameter.
                InvoiceDetailScreenKt.floatingDeleteButton((kotlin.jvm.functions.Function0) this.target, (Modifier) this.arg, composer, iUpdateChangedFlags12, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 12:
                int iUpdateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                InvoiceListScreenKt.InvoiceListScreen((androidx.navigation.NavController) this.target, (InvoiceListViewModel) this.arg, composer, iUpdateChangedFlags13, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 13:
                int iUpdateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                // Re-invokes a single invoice card, passing the InvoiceItem first and the
                // NavController second.
                InvoiceListScreenKt.InvoiceItemCard((InvoiceItem) this.arg, (androidx.navigation.NavController) this.target, composer, iUpdateChangedFlags14, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 14:
                int iUpdateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                MerchantApplicationScreenKt.merchantApplicationScreen((MerchantApplicationViewModel) this.arg, (androidx.navigation.NavController) this.target, composer, iUpdateChangedFlags15, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 15:
                int iUpdateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                MerchantBalanceChangeScreenKt.MerchantBalanceChangeScreen((kotlin.jvm.functions.Function0) this.target, (MerchantBalanceChangeViewModel) this.arg, composer, iUpdateChangedFlags16, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 16:
                // The only branch that builds flags from earg2 and passes no trailing integer. For
                // example, an earg2 of 0 becomes 1 before normalising, while earg1 goes to the
                // card between the item and the date format.
                int iUpdateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.earg2 | 1);
                MerchantBalanceChangeScreenKt.FundTraceItemCard((FundTraceItem) this.target, this.earg1, (SimpleDateFormat) this.arg, composer, iUpdateChangedFlags17);
                return kotlin.Unit.INSTANCE;
            case 17:
                int iUpdateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                WithdrawalRecordScreenKt.WithdrawalRecordScreen((kotlin.jvm.functions.Function0) this.target, (MerchantWithdrawalRecordViewModel) this.arg, composer, iUpdateChangedFlags18, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 18:
                int iUpdateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                OperatingStatementsKt.OperatingStatementsScreen((kotlin.jvm.functions.Function0) this.target, (OperatingStatementsViewModel) this.arg, composer, iUpdateChangedFlags19, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 19:
                int iUpdateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                OrderStatisticsContent3.OrderStatisticsScreen((OrderStatisticsViewModel) this.arg, (androidx.navigation.NavController) this.target, composer, iUpdateChangedFlags20, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 20:
                int iUpdateChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                PerformanceStatisticsScreenKt.performanceStatisticsScreen((androidx.navigation.NavController) this.target, (PerformanceStatisticsViewModel) this.arg, composer, iUpdateChangedFlags21, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 21:
                int iUpdateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                ResignedEmployeeScreenKt.ResignedEmployeeScreen((androidx.navigation.NavController) this.target, (ResignedEmployeeViewModel) this.arg, composer, iUpdateChangedFlags22, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 22:
                int iUpdateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                // Kinds 22 to 26 and 28 all pair a NavController with a salesman stock view model.
                // Only the composable called differs.
                SalesmanConfirmStockScreenKt.showScreen((androidx.navigation.NavController) this.target, (SalesmanConfirmStockViewModel) this.arg, composer, iUpdateChangedFlags23, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 23:
                int iUpdateChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                SalesmanPendingStockScreenKt.SalesmanPendingStockScreen((androidx.navigation.NavController) this.target, (SalesmanPendingStockViewModel) this.arg, composer, iUpdateChangedFlags24, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 24:
                int iUpdateChangedFlags25 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                SalesmanReceiveHistoryScreenKt.SalesmanReceiveHistoryScreen((androidx.navigation.NavController) this.target, (SalesmanReceiveHistoryViewModel) this.arg, composer, iUpdateChangedFlags25, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 25:
                int iUpdateChangedFlags26 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                SalesmanRefundHistoryScreenKt.salesmanRefundHistoryScreen((androidx.navigation.NavController) this.target, (SalesmanRefundHistoryViewModel) this.arg, composer, iUpdateChangedFlags26, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 26:
                int iUpdateChangedFlags27 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                SalesmanRefundStockScreenKt.salesmanRefundStockScreen((androidx.navigation.NavController) this.target, (SalesmanRefundStockViewModel) this.arg, composer, iUpdateChangedFlags27, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 27:
                int iUpdateChangedFlags28 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                SalesComposablesKt.SalesmanSelectScreen((androidx.navigation.NavController) this.target, (SalesmanSelectViewModel) this.arg, composer, iUpdateChangedFlags28, this.earg2);
                return kotlin.Unit.INSTANCE;
            case 28:
                int iUpdateChangedFlags29 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                SalesmanStockScreenKt.SalesmanStockScreen((androidx.navigation.NavController) this.target, (SalesmanStockViewModel) this.arg, composer, iUpdateChangedFlags29, this.earg2);
                return kotlin.Unit.INSTANCE;
            // Catches kind 29 and any value outside 0 to 28, so an unexpected kind still ends here
            // and casts its fields for SellBlingCreateScreen.
            default:
                int iUpdateChangedFlags30 = RecomposeScopeImplKt.updateChangedFlags(this.earg1 | 1);
                SellBlingComposables.SellBlingCreateScreen((SellBlingCreateViewModel) this.arg, (androidx.navigation.NavController) this.target, composer, iUpdateChangedFlags30, this.earg2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

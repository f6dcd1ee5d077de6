/*
 * Adapts one of twenty-six item-level composables to the two-argument Function2 shape of Composer
 * plus changed bitmask. It stores the composable's two inputs, its changed flags and a selector
 * that picks the target. On invoke the selector chooses the branch, and data and argument are cast
 * to that target's parameter types. The stored changed value, with bit 0 set and passed through
 * updateChangedFlags, is then handed on with the supplied Composer. Selectors 0 through 24 map to
 * fixed targets; every other value falls to the login base-URL button. All fields are final, so
 * one instance always redraws the same target with the same inputs.
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.api.BuyerItem;
import com.bribelix.android.company.api.TeamItem;
import com.bribelix.android.company.data.model.OrderItem;
import com.bribelix.android.company.data.model.OrderStatisticsItem;
import com.bribelix.android.company.viewmodel.PromotionViewModel;
import com.bribelix.android.content.data.model.ContentItem;
import com.bribelix.android.mailbox.data.Attachment;
import com.bribelix.android.mailbox.data.Letter;
import com.bribelix.android.sell.data.model.SellerBattleResponse;
import com.bribelix.android.sell.data.model.StockItem;
import com.bribelix.android.sell.data.model.WalletDistributionItem;
import com.bribelix.android.sell.viewmodel.BillingViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel;
import com.bribelix.android.user.data.model.ApprenticeItem;

import java.util.Calendar;
import java.util.List;

import app.company.state.CustomerItem;
import app.company.state.InventoryItemState;
import app.company.state.PromotionUiState;
import app.company.state.TripRefundStockItem;
import app.baseurl.BaseUrlUiState;
import app.login.PendingAction;
import app.dialog.WheelDateRangePickerKt;
import app.growth.ui.ApprenticeListScreenKt;
import app.growth.ui.UserPromotionScreenKt;
import app.mailbox.ui.AdminLetterDetailScreenKt;
import app.mailbox.ui.MailboxScreenKt;
import app.sell.state.DateRangeType;
import app.sell.state.WalletLogState;
import app.sell.state.WithdrawRecordState;
import app.sell.ui.DepositDetailKt;
import app.sell.ui.IncomeExpenseScreenKt;
import app.sell.ui.InvoiceApplyScreenKt;
import app.sell.ui.OperatingStatementsKt;
import app.sell.ui.OrderStatisticsContent3;
import app.sell.ui.SalesBattleDialogKt;
import app.sell.ui.SalesmanDepositScreenKt;
import app.sell.ui.SalesmanRefundStockScreenKt;
import app.sell.ui.TeamInfoScreenKt;
import app.sell.ui.TeamSummaryData;
import app.sell.ui.WalletDistributionScreenKt;
import app.login.ui.LoginScreenKt;
import app.ui.screens.ReadingHistoryComposables;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** @noinspection NullableProblems*/
public final class ItemComposeDispatcher implements Function2 {
    /**
     * Picks the target composable; values outside 0 to 24, such as 25 or -1, reach the default
     * branch.
     */
    public final int selector;
    /**
     * First input of the target; its required type depends on selector, and a mismatch throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object data;
    /**
     * Second input, usually a callback, a NavController or a view model, typed by selector just
     * like data.
     */
    public final Object argument;
    /**
     * Bitmask captured from the caller; invoke always ORs in bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: changed and selector come before data and
     * argument.
     */
    public ItemComposeDispatcher(int changed, int selector, Object data, Object argument) {
        this.selector = selector;
        this.data = data;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Every branch returns Unit.INSTANCE; changedArg is unboxed, so a non-Integer throws, but
        // only the stored changed value feeds the flags.
        switch (this.selector) {
            // BigCustomerManagementScreenKt has no import, so Java resolves it in app.ui.compose;
            // the same holds for the targets of selectors 1 to 7.
            case 0 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                // With changed = 4, 4 | 1 = 5 is what updateChangedFlags receives, whatever value
                // changedArg carried.
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // data must be a BuyerItem and argument an Function0.
                BigCustomerManagementScreenKt.CustomerItem(
                        (BuyerItem) this.data, (Function0) this.argument, composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selector 1 takes a CustomerItem from app.company.state rather than the BuyerItem of
            // selector 0, and a Function1 in place of the Function0.
            case 1 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CustomerFilterComponents.customerCard(
                        (CustomerItem) this.data, (Function1) this.argument, composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selector 2 is the only branch whose argument is an Android Context; its data is an
            // OrderItem.
            case 2 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderDetailScreenKt.OrderInfoSection(
                        (OrderItem) this.data, (Context) this.argument, composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selectors 3 and 4 share the PromotionViewModel argument; 3 expects a List as data
            // and 4 a PromotionUiState.
            case 3 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PromotionScreenKt.SavedDescriptionBody(
                        (List) this.data, (PromotionViewModel) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 4 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PromotionScreenKt.promotionEmptySetupBody(
                        (PromotionUiState) this.data, (PromotionViewModel) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // Like selector 1, selectors 5, 7, 9, 18 and 22 pass a one-argument callback
            // (Function1) as argument.
            case 5 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StockInventoryNewScreenKt.InventoryProductCard(
                        (InventoryItemState) this.data, (Function1) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 6 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // argument is a NavController here, as in selectors 19 and 24.
                TeamManagementScreenKt.QuickActionGrid(
                        (TeamItem) this.data, (NavController) this.argument, composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selector 7's TripRefundStockItem comes from app.company.state, while selector 22
            // expects a StockItem from the sell data model; the two are not interchangeable.
            case 7 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TripRefundStockScreenKt.refundStockItemRow(
                        (TripRefundStockItem) this.data, (Function1) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selectors 8, 10 to 13, 15, 16 and 20, as well as 0 and the default branch, take a
            // no-argument callback (Function0) as argument.
            case 8 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReadingHistoryComposables.readingHistoryItem(
                        (ContentItem) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 9 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WheelDateRangePickerKt.datePickerWheelContent(
                        (Calendar) this.data, (Function1) this.argument, composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selectors 10 and 11 call targets imported from app.growth.ui, both with a Function0
            // argument.
            case 10 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ApprenticeListScreenKt.ApprenticeListItem(
                        (ApprenticeItem) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 11 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserPromotionScreenKt.PromotionSystemCard(
                        (PendingAction) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selectors 12 and 13 take mailbox data types, an Attachment and a Letter, each paired
            // with a Function0.
            case 12 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdminLetterDetailScreenKt.attachmentImage(
                        (Attachment) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 13 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MailboxScreenKt.LetterItem(
                        (Letter) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 14 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The NavController is data and the view model is argument, as in selector 21.
                DepositDetailKt.DepositDetailContent(
                        (NavController) this.data, (BillingViewModel) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selectors 15 and 16 share one target class; 15 expects a WithdrawRecordState and 16
            // a WalletLogState.
            case 15 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IncomeExpenseScreenKt.withdrawRecordList(
                        (WithdrawRecordState) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 16 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IncomeExpenseScreenKt.incomeExpenseList(
                        (WalletLogState) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selector 17 is the only branch whose data is a String; its argument is a List.
            case 17 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InvoiceApplyScreenKt.InvoiceOrderSection(
                        (String) this.data, (List) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 18 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OperatingStatementsKt.TimeFilterSection(
                        (DateRangeType) this.data, (Function1) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // OrderStatisticsContent3 is imported from app.sell.ui, as are the target classes of
            // selectors 14 to 18 and 20 to 24.
            case 19 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderStatisticsContent3.OrderStatisticsItemCard(
                        (OrderStatisticsItem) this.data, (NavController) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 20 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesBattleDialogKt.SalesBattleDialog(
                        (SellerBattleResponse) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 21 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanDepositScreenKt._SalesmanDepositScreen(
                        (NavController) this.data, (SalesmanDepositViewModel) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            case 22 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanRefundStockScreenKt.refundStockItem(
                        (StockItem) this.data, (Function1) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selector 23, like selector 3, takes a List as data; here the argument is a
            // TeamSummaryData.
            case 23 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TeamInfoScreenKt.TeamInfoTableContent(
                        (List) this.data, (TeamSummaryData) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // Selector 24 is the last fixed case; a new target needs its own case label before
            // default, or its selector reaches the base-URL button.
            case 24 -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletDistributionScreenKt.salesmanCard(
                        (WalletDistributionItem) this.data, (NavController) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
            // Any unmatched selector, for example 25, 100 or -1, ends here and must supply a
            // BaseUrlUiState with a Function0.
            default -> {
                Composer composer2 = (Composer) composer;
                ((Integer) changedArg).intValue();
                int k = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LoginScreenKt.baseUrlSelectorButton(
                        (BaseUrlUiState) this.data, (Function0) this.argument,
                        composer2, k
                );
                return Unit.INSTANCE;
            }
        }
    }
}

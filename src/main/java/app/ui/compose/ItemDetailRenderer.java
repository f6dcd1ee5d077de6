/*
 * Re-invokes one of thirty item composables with a stored item and stored changed flags. These are
 * cards and rows for debts, customers, orders, promotions, billing, withdrawals, statistics,
 * toasts and similar records. The kind number fixed at construction picks the composable in
 * invoke, and item is cast to the type that composable takes, so whoever builds a renderer must
 * pair kind and item type. The $changed argument given to invoke is read but not used; every
 * branch derives its flags from the stored flags instead. Every branch returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.api.DebtDetailsItem;
import com.bribelix.android.company.api.OrderItem;
import com.bribelix.android.company.api.TeamPendingStockItem;
import com.bribelix.android.company.api.UserOrderItem;
import com.bribelix.android.company.data.model.PricingProductItem;
import com.bribelix.android.company.data.model.PromotionProcessCondition;
import com.bribelix.android.company.data.model.PromotionProcessDetail;
import com.bribelix.android.company.data.model.SalesTrackItem;
import com.bribelix.android.company.data.model.TeamSettlementItem;
import com.bribelix.android.growth.data.model.PromotionWarningItem;
import com.bribelix.android.sell.api.CommissionChildOrderItem;
import com.bribelix.android.sell.api.ReportStaticsDetail;
import com.bribelix.android.sell.data.model.CashFlowItem;
import com.bribelix.android.sell.data.model.FeeAccountBillItem;
import com.bribelix.android.sell.data.model.FrozenBillingItem;
import com.bribelix.android.sell.data.model.FrozenRefundItem;
import com.bribelix.android.sell.data.model.MerchantWithdrawRecordItem;
import com.bribelix.android.sell.data.model.MonthlyStatisticsItem;
import com.bribelix.android.sell.data.model.OrderListItem;
import com.bribelix.android.sell.data.model.OrderProduct;
import com.bribelix.android.sell.data.model.RakeBackItem;
import com.bribelix.android.sell.data.model.SellerBillingDepositItem;
import com.bribelix.android.sell.data.model.SettlementLogItem;
import com.bribelix.android.sell.data.model.TripTeamStatsItem;
import com.bribelix.android.sell.data.model.WithdrawRecordItem;
import com.bribelix.android.sell.data.model.WithdrawRecordListItem;

import app.company.state.CustomerItem;
import app.growth.ui.PromotionWarningScreenKt;
import app.sell.state.BalanceDetailItem;
import app.sell.ui.BalanceDetailComponents;
import app.sell.ui.CashFlowComponents;
import app.sell.ui.CommissionOrderComponents;
import app.sell.ui.FeeAccountBillComponents;
import app.sell.ui.FrozenBillingComponents;
import app.sell.ui.MerchantWithdrawRecordComponents;
import app.sell.ui.MonthlyStatisticsComponents;
import app.sell.ui.OrderListComponents;
import app.sell.ui.ReportStaticsComponents;
import app.sell.ui.SellerBillingDepositComponents;
import app.sell.ui.SettlementLogComponents;
import app.sell.ui.TeamSummaryComponents;
import app.sell.ui.TeamSummaryData;
import app.sell.ui.TripTeamStatsComponents;
import app.sell.ui.WalletRecordComponents;
import app.sell.ui.WithdrawRecordComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import toast.ToastComponents;
import toast.ToastMessage;

public final class ItemDetailRenderer implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each map to one composable, and any other
     * value, negatives included, falls through to the trip team statistics row.
     */
    public final int kind;
    /**
     * The record to draw. Its runtime class must match kind, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Object item;
    /**
     * Changed flags captured from the original call. Each branch sets their lowest bit and passes
     * them through updateChangedFlags before handing them on.
     */
    public final int flags;

    /**
     * Parameters come in the order item, flags, kind, which differs from the field order, so
     * callers must pass kind last.
     */
    public ItemDetailRenderer(Object item, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        Composer $composer2 = (Composer) $composer;
        ((Integer) $changed).intValue();
        // For example, a renderer built with a ToastMessage and kind 11 reaches
        // ToastComponents.ToastMessageView. The same message with kind 12 fails at the
        // CashFlowItem cast.
        switch (kind) {
            case 0:
                // Kind 0 takes a DebtDetailsItem and draws it as a debt details card.
                DebtDetailsComponents.DebtDetailsItemCard((DebtDetailsItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                CustomerItemComponents.CustomerItemCard((CustomerItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                TeamPendingStockComponents.TeamPendingStockCard((TeamPendingStockItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                SalesTrackComponents.SalesTrackCard((SalesTrackItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 both go to PromotionProcessComponents. Kind 4 takes a single
                // PromotionProcessCondition and kind 5 a whole PromotionProcessDetail.
                PromotionProcessComponents.PromotionConditionRow((PromotionProcessCondition) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                PromotionProcessComponents.PromotionDetailCard((PromotionProcessDetail) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                TeamSettlementComponents.TeamSettlementCard((TeamSettlementItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 share OrderComponents but expect different item types,
                // UserOrderItem and OrderItem, so swapping the two kinds breaks the cast.
                OrderComponents.UserOrderCard((UserOrderItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 8:
                OrderComponents.OrderCard((OrderItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                PricingProductComponents.PricingProductCard((PricingProductItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 10:
                // Kind 10 is drawn by a screen-level function in the growth package rather than by
                // a components class.
                PromotionWarningScreenKt.PromotionWarningCard((PromotionWarningItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                // Kind 11 renders a toast message through the same dispatcher as the list records.
                ToastComponents.ToastMessageView((ToastMessage) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 12:
                CashFlowComponents.CashFlowItemRow((CashFlowItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 13:
                SellerBillingDepositComponents.SellerBillingDepositRow((SellerBillingDepositItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 14:
                FeeAccountBillComponents.FeeAccountBillRow((FeeAccountBillItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 both draw through WalletRecordComponents, for withdrawal list
                // records and rake-back records respectively.
                WalletRecordComponents.WithdrawRecordListRow((WithdrawRecordListItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 16:
                WalletRecordComponents.RakeBackRow((RakeBackItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 17:
                BalanceDetailComponents.BalanceDetailRow((BalanceDetailItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 18:
                // Kind 18 uses WithdrawRecordItem and kind 19 MerchantWithdrawRecordItem; the two
                // are separate types with separate rows.
                WithdrawRecordComponents.WithdrawRecordRow((WithdrawRecordItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 19:
                MerchantWithdrawRecordComponents.MerchantWithdrawRecordRow((MerchantWithdrawRecordItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 20:
                ReportStaticsComponents.ReportStaticsDetailRow((ReportStaticsDetail) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 21:
                OrderListComponents.OrderListItemCard((OrderListItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 22:
                // Kind 22 draws one product inside an order, while kind 21 draws the whole order
                // card.
                OrderListComponents.OrderProductRow((OrderProduct) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 23:
                CommissionOrderComponents.CommissionChildOrderRow((CommissionChildOrderItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 24:
                MonthlyStatisticsComponents.MonthlyStatisticsRow((MonthlyStatisticsItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 25:
                FrozenBillingComponents.FrozenBillingRow((FrozenBillingItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 26:
                // Kinds 25 and 26 share FrozenBillingComponents, split between billing records and
                // refund records.
                FrozenBillingComponents.FrozenRefundRow((FrozenRefundItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 27:
                SettlementLogComponents.SettlementLogRow((SettlementLogItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 28:
                // Kind 28 expects TeamSummaryData from the sell UI package rather than an API or
                // data-model item.
                TeamSummaryComponents.TeamSummaryCard((TeamSummaryData) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Every kind outside 0 to 28 lands here, so an unexpected kind with a
            // non-TripTeamStatsItem item throws at this cast rather than drawing nothing.
            default:
                TripTeamStatsComponents.TripTeamStatsRow((TripTeamStatsItem) item, $composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Lets one Function2 type stand in for many list-rendering composables. The constructor stores a
 * list, a change mask and a kind, and invoke uses kind to pick the composable, then passes it the
 * list, the Composer and the refreshed mask. Every branch computes the mask the same way, so kind
 * alone sets what gets drawn.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.sell.ui.BattleRecordDialogKt;
import app.sell.ui.InvoiceApplyScreenKt;
import app.sell.ui.OperatingStatementsKt;
import app.sell.ui.OrderRecordUi;
import app.sell.ui.SalesmanDepositScreenKt;
import app.sell.ui.SalesmanPendingStockScreenKt;
import app.sell.ui.SellBlingListComposables;
import app.sell.ui.TeamInfoScreenKt;
import app.sell.ui.WalletScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDispatcher implements Function2 {
    /**
     * Chooses the target composable. Kinds 0 and 1 both render SellerInfo, and any value below 0
     * or above 13 falls to TeamInfoScreenKt.SuccessContent.
     */
    public final int kind;
    /**
     * Passed through as a raw List, and nothing here checks its element type, so a list built for
     * one kind must not be paired with another kind.
     */
    public final List items;
    public final int changed;

    /**
     * The arguments come in the order list, mask, kind, which differs from the field order;
     * swapping the two ints would send the call to the wrong composable.
     */
    public ContentDispatcher(List list, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // Setting bit 0 of the stored mask before updateChangedFlags marks the call as a
                // forced run; every branch repeats this same step.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SellerInfoKt.SellerInfo(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SellerInfoKt.SellerInfo(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BattleRecordDialogKt.BarrageFlow(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletScreenComposables.revenueOverviewCard(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InvoiceApplyScreenKt.InvoiceItemsTable(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OperatingStatementsKt.SalesmanPerformanceTop10Section(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OperatingStatementsKt.ProfitTrendSection(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OperatingStatementsKt.TeamSalesPerformanceSection(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OperatingStatementsKt.InventoryReportSection(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OperatingStatementsKt.ProductSalesRankingSection(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            // Two different ProductTable composables are used: kind 10 goes to the order-record
            // one and kind 11 to the salesman-deposit one, so the kind, not the name, decides
            // which table renders.
            case 10: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderRecordUi.ProductTable(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanDepositScreenKt.ProductTable(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SalesmanPendingStockScreenKt.StockTable(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SellBlingListComposables.productTable(this.items, composer, flags);
                return Unit.INSTANCE;
            }
            // Example: kind 14 and kind 99 both land here and draw the team-info success content;
            // an unknown kind raises no error.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TeamInfoScreenKt.SuccessContent(this.items, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

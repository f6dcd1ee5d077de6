/*
 * Maps a numeric list kind to the composable that draws one row of a lazy list, so one
 * item-content lambda can serve many list screens whose elements share only the type Any?. The
 * caller picks the kind once. At composition time each index is looked up in the list, cast to the
 * data class that kind expects, and handed to the matching card or row. Kinds 0 to 27 pass the
 * element to cards declared elsewhere, kind 28 builds its sales performance row inline, and any
 * other kind falls back to a stock item card.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.company.api.DebtDetailsItem;
import com.bribelix.android.company.api.StockChange;
import com.bribelix.android.company.api.StockItem;
import com.bribelix.android.company.api.TeamPendingStockItem;
import com.bribelix.android.company.api.UserOrderItem;
import com.bribelix.android.company.data.model.SalesTrackItem;
import com.bribelix.android.company.data.model.TeamSettlementItem;
import com.bribelix.android.growth.data.model.PromotionWarningItem;
import com.bribelix.android.sell.api.CommissionChildOrderItem;
import com.bribelix.android.sell.data.model.BillingItem;
import com.bribelix.android.sell.data.model.CashFlowItem;
import com.bribelix.android.sell.data.model.FeeAccountBillItem;
import com.bribelix.android.sell.data.model.FrozenBillingItem;
import com.bribelix.android.sell.data.model.FrozenRefundItem;
import com.bribelix.android.sell.data.model.MerchantWithdrawRecordItem;
import com.bribelix.android.sell.data.model.OrderListItem;
import com.bribelix.android.sell.data.model.RakeBackItem;
import com.bribelix.android.sell.data.model.SalesPerformanceItem;
import com.bribelix.android.sell.data.model.WalletLogItem;
import com.bribelix.android.sell.data.model.WithdrawRecordItem;
import com.bribelix.android.sell.data.model.WithdrawRecordListItem;
import app.company.state.TeamMemberStock;
import app.sell.state.BalanceDetailItem;
import app.growth.ui.PromotionWarningListItem as promotionWarningListItem
import amount.AmountTextComposable
import app.ui.divider.divider
import app.sell.ui.OrderCard
import app.sell.ui.BalanceDetailItem as balanceDetailItem
import app.sell.ui.BillingItemCard;
import app.sell.ui.DepositItemCard;
import app.sell.ui.RefundItemCard;
import app.sell.ui.ReceiveHistoryCard;
import app.sell.ui.RefundHistoryCard as refundHistoryCard
import app.sell.ui.FeeAccountBillItemCard;
import app.sell.ui.IncomeDetailItem;
import app.sell.ui.WithdrawDetailItem;
import app.sell.ui.IncomeExpenseItem as incomeExpenseItem
import app.sell.ui.WithdrawRecordItem as withdrawRecordItem
import app.sell.ui.WithdrawRecordCard;
import app.sell.ui.CashFlowScreens
import app.sell.ui.OrderItemCard;
import app.sell.ui.StockItemCard;
import app.ui.compose.StockItemCard as stockItemCard
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Returns the lambda rather than being composable itself, so it can be passed straight as the
 * itemContent of items(count) from code that is not composable. Both list and kind are captured
 * when the lambda is created, and the when runs again for each index drawn. Every element must be
 * non-null and of the type its kind casts to, and index must lie within list; otherwise the cast
 * or the list access throws during composition. Kinds below 0 or above 28 reach the fallback
 * branch, which casts to StockItem.
 */
fun ItemContentBlock(list: List<Any?>, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (kind) {
            // Several kinds share one element type but choose different cards; for example 3, 4,
            // 26 and 27 all expect StockChange.
            0 -> DebtDetailsItemCard(list[index] as DebtDetailsItem)
            1 -> PendingStockCard(list[index] as TeamPendingStockItem)
            2 -> SalesTrackItemCard(list[index] as SalesTrackItem)
            3 -> StockAdditionRecordCard(list[index] as StockChange)
            // StockChangeCard returns content that is invoked here with the card's receiver, so it
            // draws inside a full-width AppCard. LocalAppColors.current is read at this point of
            // composition and passed in.
            4 -> AppCard(modifier = Modifier.fillMaxWidth()) { StockChangeCard(list[index] as StockChange, LocalAppColors.current).invoke(this) }
            // Uses the alias of app.ui.compose.StockItemCard, while the fallback branch calls the
            // StockItemCard imported from app.sell.ui. Kind 5 and unknown kinds therefore draw
            // different cards for the same StockItem.
            5 -> stockItemCard(list[index] as StockItem)
            6 -> TeamMemberStockCard(list[index] as TeamMemberStock)
            7 -> TeamSettlementItemRow(list[index] as TeamSettlementItem)
            // Same card and element type as kind 6, so both kinds render identically.
            8 -> TeamMemberStockCard(list[index] as TeamMemberStock)
            9 -> TripStockItemCard(list[index] as StockItem)
            10 -> OrderItemCard(list[index] as UserOrderItem)
            11 -> promotionWarningListItem(list[index] as PromotionWarningItem)
            12 -> CashFlowScreens.CashFlowItemRow(list[index] as CashFlowItem)
            13 -> BillingItemCard(list[index] as BillingItem)
            14 -> FeeAccountBillItemCard(list[index] as FeeAccountBillItem)
            15 -> IncomeDetailItem(list[index] as RakeBackItem)
            16 -> WithdrawDetailItem(list[index] as WithdrawRecordListItem)
            17 -> balanceDetailItem(list[index] as BalanceDetailItem)
            18 -> incomeExpenseItem(list[index] as WalletLogItem)
            19 -> withdrawRecordItem(list[index] as WithdrawRecordItem)
            20 -> WithdrawRecordCard(list[index] as MerchantWithdrawRecordItem)
            21 -> OrderItemCard(list[index] as OrderListItem)
            22 -> {
                val item = list[index] as CommissionChildOrderItem
                OrderCard(item)
            }
            23 -> {
                val item = list[index] as BillingItem
                DepositItemCard(item)
            }
            24 -> {
                val item = list[index] as FrozenBillingItem
                BillingItemCard(item)
            }
            25 -> {
                val item = list[index] as FrozenRefundItem
                RefundItemCard(item)
            }
            26 -> {
                val item = list[index] as StockChange
                ReceiveHistoryCard(item)
            }
            27 -> {
                val item = list[index] as StockChange
                refundHistoryCard(item)
            }
            28 -> {
                val item = list[index] as SalesPerformanceItem
                // Five weighted cells share the width left after the 12.dp side padding. The
                // weights 1.5, 0.8, 1.2, 1.0 and 1.0 sum to 5.5, so the time column takes 1.5/5.5,
                // about 27 percent. Every row uses the same weights, which keeps the columns
                // aligned down the list.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A time such as "2025-03-14 10:00" shows as "03-14 10:00". replace removes
                    // every occurrence, and times from other years keep their prefix.
                    Text(
                        // Drops the "2025-" and "2026-" year prefixes from the time
                        text = item.time.replace("2025-", "").replace("2026-", ""),
                        modifier = Modifier.weight(1.5f),
                        color = IBestTheme.colors.textColor,
                        fontSize = 13.sp
                    )
                    // The string template turns nums into text through its toString.
                    Text(
                        text = "${item.nums}",
                        modifier = Modifier.weight(0.8f),
                        color = IBestTheme.colors.textColor,
                        fontSize = 13.sp
                    )
                    // TopStart places each amount at the start of its weighted cell, so amounts in
                    // successive rows begin at the same horizontal position.
                    Box(modifier = Modifier.weight(1.2f), contentAlignment = Alignment.TopStart) {
                        // Divides the stored value by 100.0 before display, so a salesMoney of
                        // 12345 is passed as 123.45. Dividing by a Double keeps the fraction that
                        // integer division would drop.
                        AmountTextComposable.AmountText(
                            amount = item.salesMoney / 100.0,
                            integerFontSize = 13.sp,
                            decimalFontSize = 11.sp,
                            symbolFontSize = 11.sp,
                            color = IBestTheme.colors.textColor
                        )
                    }
                    Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.TopStart) {
                        // Same hundredths conversion and font sizes as the sales amount, applied
                        // to the rebate.
                        AmountTextComposable.AmountText(
                            amount = item.rebateMoney / 100.0,
                            integerFontSize = 13.sp,
                            decimalFontSize = 11.sp,
                            symbolFontSize = 11.sp,
                            color = IBestTheme.colors.textColor
                        )
                    }
                    Box(modifier = Modifier.weight(1.0f), contentAlignment = Alignment.TopStart) {
                        // Same conversion again for the deposit, in a cell of weight 1.0 like the
                        // rebate.
                        AmountTextComposable.AmountText(
                            amount = item.depositAmount / 100.0,
                            integerFontSize = 13.sp,
                            decimalFontSize = 11.sp,
                            symbolFontSize = 11.sp,
                            color = IBestTheme.colors.textColor
                        )
                    }
                }
                // Emitted after the Row within the same item, inset by the same 12.dp as the row
                // content. Only kind 28 adds its own divider in this function.
                divider(
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
            }
            else -> StockItemCard(list[index] as StockItem)
        }
}

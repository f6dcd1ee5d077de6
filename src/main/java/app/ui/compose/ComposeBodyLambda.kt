/*
 * Renders one of several screen fragments, chosen by an integer case, from a single untyped
 * captured value. On each call, caseId picks a branch, and that branch casts captured to the type
 * it expects before emitting its composables. A captured value of the wrong type for its case
 * throws ClassCastException during composition, so the constructor arguments must be paired
 * correctly.
 */
package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import com.bribelix.android.sell.data.model.MerchantShop
import com.bribelix.android.sell.data.model.WalletDistributionData
import com.bribelix.android.sell.data.model.WalletDistributionItem
import ui.components.cell.CardSection as sectionContainer
import ui.components.cell.cell
import androidx.navigation.NavController
import app.sell.ui.EmptyState as emptyState
import app.sell.ui.RevenueOverviewListContent as ListContentLambda
import app.sell.ui.SummaryCard as summaryCard
import app.sell.state.BalanceItem
import app.sell.state.WalletLogState
import app.sell.state.WithdrawRecordState
import app.ui.theme.LocalAppColors

/** Composable bodies of several screens; [caseId] selects which body is shown for [captured]. */
class ComposeBodyLambda(
    val captured: Any,
    val caseId: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        // The branch is chosen again on every recomposition, so the same caseId and captured
        // always produce the same fragment.
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content = captured as @Composable () -> Unit
                content()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = captured as List<BalanceItem>
                sectionContainer { ListContentLambda(items).invoke(this) }
            }
            2 -> {
                val navController = captured as NavController
                // remember, keyed on navController, keeps one click handler across recompositions
                // and builds a new one only when a different controller is captured.
                val onClick = remember(navController) { NavigationActionInvoker(navController, 14) }
                actionItem("自定义岗位名称", onClick)
            }
            3 -> {
                Text(
                    text = captured as String,
                    color = LocalAppColors.current.secondaryText,
                    fontSize = 14.sp
                )
            }
            4 -> {
                val state = captured as WalletLogState
                // The empty state appears only after loading has finished with no rows; a non-null
                // error message replaces the default text.
                if (state.walletLogList.isEmpty() && !state.isLoading) {
                    emptyState(state.error ?: "暂无收支明细")
                }
            }
            5 -> {
                val state = captured as WithdrawRecordState
                // This is the same rule as the wallet log case, applied to withdraw records.
                if (state.withdrawRecordList.isEmpty() && !state.isLoading) {
                    emptyState(state.error ?: "暂无提现记录")
                }
            }
            6 -> {
                // This first row is fixed and does not read the shop; each following row maps one
                // boolean flag to one of two fixed labels.
                cell(title = "结算到公户", value = "已开通")
                val shop = captured as MerchantShop
                cell(title = "结算到私户", value = if (shop.transferState) "已开通" else "未开通")
                cell(title = "公户结算手续费", value = if (shop.transferDisposalFeeState) "平台承担" else "自己承担")
                cell(title = "私户结算手续费", value = if (shop.childTransferFeeState) "平台承担" else "自己承担")
            }
            7 -> {
                val item = captured as WalletDistributionItem
                cell(title = "业务员姓名", value = item.nickName)
                cell(title = "业务员手机号", value = item.mobile)
            }
            else -> {
                // Any caseId outside 0 to 7, including a negative one, lands here and requires
                // WalletDistributionData.
                summaryCard(captured as WalletDistributionData)
            }
        }
    }
}

/*
 * Renders one column item chosen by an integer type code, taking its data from a shared Compose
 * State whose value class depends on that code. The invoke override ignores all three of its
 * parameters, so type and state alone decide what is drawn. Codes 0 to 11 each map to a customer,
 * fee, wallet, invoice, operating-report or performance section, and any other code falls through
 * to the wallet income overview. The caller must pair each code with a State holding the matching
 * UI state class.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.ui2.UiHelpers
import app.sell.state.FeeAccountRechargeUiState
import app.sell.state.HomeCleaningWalletUiState
import app.sell.state.InvoiceApplyUiState
import app.sell.state.OperatingStatementsUiState
import app.sell.state.PerformanceStatisticsUiState
import app.sell.state.WalletLogState
import app.company.state.CustomerFilterUiState
import app.sell.ui.InventoryReportSection
import app.sell.ui.InvoiceHeaderInfoSection
import app.sell.ui.MetricsSection
import app.sell.ui.ProductSalesRankingSection
import app.sell.ui.ProfitTrendSection
import app.sell.ui.SalesmanPerformanceTop10Section
import app.sell.ui.TeamSalesPerformanceSection
import app.sell.ui.incomeOverviewSection
import app.sell.ui.revenueOverviewCard
import app.sell.ui.summaryCards
import app.ui.chip.IBestNoticeBar
import ui.components.cell.IBestCellKt
import ui.theme.LocalIBestColors

/**
 * 列表项渲染 Lambda — 按 [type] 分发到对应的组合函数，数据取自 [state]。
 */
class ScreenItemLambda(
    val state: State<*>,
    val type: Int,
) : ColumnContent {
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Every branch casts state.value to one specific class, so a code paired with the wrong
        // state throws ClassCastException during composition. For example, type 3 needs a
        // HomeCleaningWalletUiState, and a WalletLogState there fails.
        when (type) {
            0 -> CustomerFilterComponents.resultHeader(
                count = (state.value as CustomerFilterUiState).totalCount,
            )
            1 -> {
                val cfgUi = state.value as FeeAccountRechargeUiState
                // Both cells go through formatAmount with the same pattern and currency arguments
                // and differ only in which balance they pass, so the two rows are formatted alike.
                IBestCellKt.cell(
                    title = "手续费余额",
                    value = UiHelpers.formatAmount(1, "%.2f", "¥", arrayOf<Any?>(cfgUi.feeBalance)),
                )
                IBestCellKt.cell(
                    title = "钱包余额",
                    value = UiHelpers.formatAmount(1, "%.2f", "¥", arrayOf<Any?>(cfgUi.walletBalance)),
                )
            }
            2 -> IBestNoticeBar(
                content = (state.value as HomeCleaningWalletUiState).noticeText,
                textColor = LocalIBestColors.current.primary,
                backgroundColor = LocalIBestColors.current.primary.copy(alpha = 0.1f),
                icon = "info-o",
                wrapable = true,
                cornerRadius = 8.dp,
            )
            3 -> revenueOverviewCard(
                todayData = (state.value as HomeCleaningWalletUiState).todayData,
            )
            // This branch requires userInvoice to be non-null. Both the company name and the tax
            // number are read through the force-unwrapped userInvoice.
            4 -> InvoiceHeaderInfoSection(
                companyName = (state.value as InvoiceApplyUiState).userInvoice!!.companyName,
                taxNumber = (state.value as InvoiceApplyUiState).userInvoice!!.creditNumber,
            )
            // If reportStaticsDetail is null, this item emits nothing. The other branches always
            // emit a section.
            5 -> (state.value as OperatingStatementsUiState).reportStaticsDetail?.let { MetricsSection(it) }
            6 -> ProductSalesRankingSection(
                productRankings = (state.value as OperatingStatementsUiState).productRankings,
            )
            7 -> TeamSalesPerformanceSection(
                teamPerformances = (state.value as OperatingStatementsUiState).teamPerformances,
            )
            8 -> SalesmanPerformanceTop10Section(
                salesmen = (state.value as OperatingStatementsUiState).salesmen,
            )
            9 -> ProfitTrendSection(
                profitTrends = (state.value as OperatingStatementsUiState).profitTrends,
            )
            10 -> InventoryReportSection(
                inventoryReports = (state.value as OperatingStatementsUiState).inventoryReports,
            )
            11 -> {
                // state.value is read once into a local, so stats and goal come from the same
                // state object.
                val s = state.value as PerformanceStatisticsUiState
                summaryCards(
                    stats = s.stats,
                    goal = s.goal,
                )
            }
            else -> incomeOverviewSection(
                stats = (state.value as WalletLogState).stats,
            )
        }
    }
}

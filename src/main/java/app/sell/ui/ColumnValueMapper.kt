/*
 * Builds the callbacks used by the sell screens. One starts adding a bank card in the view model's
 * coroutine scope. Two others turn table columns into summary-row text, keyed by each column's
 * prop. Both row builders ignore the data list they are given. They return one string per column,
 * in column order, with the name column set to the passed summary label and any unmatched prop
 * left blank. For example, a rakeBackSum of 12345 shows as "¥123.45", while orderSum is formatted
 * as is.
 */
package app.sell.ui

import androidx.lifecycle.viewModelScope
import app.sell.state.TeamLimitItem
import app.table.BestTableColumn
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import kotlinx.coroutines.launch

/**
 * 提交银行卡信息（姓名、身份证号、卡号）
 */
internal fun submitBankCard(viewModel: BankCardListViewModel): (String, String, String) -> Unit =
    { realName, idCard, cardNo ->
        viewModel.viewModelScope.launch {
            // launch returns at once, so the callback does not wait for addBankCard, and the work
            // is cancelled if the view model is cleared.
            viewModel.addBankCard(realName, idCard, cardNo)
        }
    }

/**
 * 业绩汇总行：按列的 prop 取对应的汇总值
 */
internal fun performanceSummaryRow(
    summary: PerformanceSummary,
): (List<*>, List<BestTableColumn>, String) -> List<String> =
    { _, columns, sumText ->
        columns.mapIndexed { _, column ->
            when (column.prop) {
                "wecomCustomer" -> summary.wecomCustomer.toString()
                "name" -> sumText
                // 除以 100 后按金额显示
                "rakeBackSum" -> "¥%.2f".format(summary.rakeBackSum / 100.0)
                "customer" -> summary.customer.toString()
                "orderSum" -> "¥%.2f".format(summary.orderSum)
                "orderNumber" -> summary.orderNumber.toString()
                "blackCardCustomer" -> summary.blackCardCustomer.toString()
                else -> ""
            }
        }
    }

/**
 * 团队汇总行：按列的 prop 取对应的汇总值
 */
internal fun teamSummaryRow(
    item: TeamLimitItem,
): (List<*>, List<BestTableColumn>, String) -> List<String> =
    { data, columns, sumText ->
        columns.mapIndexed { _, column ->
            when (column.prop) {
                "teamName" -> sumText
                "receivableMoney" -> "¥" + "%.2f".format(item.receivableMoney)
                "receivedMoney" -> "¥" + "%.2f".format(item.receivedMoney)
                else -> ""
            }
        }
    }

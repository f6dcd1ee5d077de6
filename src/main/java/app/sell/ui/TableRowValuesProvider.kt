/*
 * Maps a table type to a function that fills a table's summary row. Each output cell lines up with
 * one column. Known column props get a total or a label, and every other column gets an empty
 * string.
 */
package app.sell.ui

import androidx.compose.runtime.State
import com.bribelix.android.sell.data.model.TeamDetailData
import com.bribelix.android.sell.data.model.TeamUserDailyReportData
import app.table.BestTableColumn
import app.sell.state.CommissionStatisticsUiState

/** Builds the cells of a table's summary row, one per column, for the given table type. */
private fun TableRowValuesProvider(dataState: State<*>, type: Int): (List<Any?>, List<BestTableColumn>, String) -> List<String> =
  when (type) {
    // Type 0 requires the state to hold a CommissionStatisticsUiState. The commission is divided
    // by 100, so 12345 becomes ¥123.45.
    0 -> { _, columns, sumText ->
      columns.mapIndexed { _, column ->
        when (column.prop) {
          "shopGroupName" -> sumText
          "commission" -> "¥${"%.2f".format((dataState.value as CommissionStatisticsUiState).totalCommission / 100.0)}"
          else -> ""
        }
      }
    }
    // Types other than 0 accept null data and fall back to ¥0.00 or 0. The state is read only when
    // the returned function runs.
    1 -> { _, columns, _ ->
      columns.mapIndexed { _, column ->
        when (column.prop) {
          "productName" -> "合计"
          "saleAmount" -> "¥${"%.2f".format((dataState.value as TeamDetailData?)?.amount ?: 0.0)}"
          "nums" -> (dataState.value as TeamDetailData?)?.saleNums?.toString() ?: "0"
          else -> ""
        }
      }
    }
    else -> { _, columns, _ ->
      columns.mapIndexed { _, column ->
        when (column.prop) {
          "userName" -> "合计"
          "receivableMoney" -> "¥${"%.2f".format((dataState.value as TeamUserDailyReportData?)?.receivableMoney ?: 0.0)}"
          "receivedMoney" -> "¥${"%.2f".format((dataState.value as TeamUserDailyReportData?)?.receivedMoney ?: 0.0)}"
          else -> ""
        }
      }
    }
  }

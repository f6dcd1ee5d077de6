/*
 * A no-argument callback that turns both calendars into whole-day date strings, marks the salesman
 * as selected, asks the view model to load data for that range, then hides the dialog.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 业务员日期确认操作类
 */
class SalesmanConfirmAction(
    private val viewModel: com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel,
    private val salesman: com.bribelix.android.sell.data.model.SalesmanItem,
    private val startDate: MutableState<java.util.Calendar>,
    private val endDate: MutableState<java.util.Calendar>,
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // 格式化起止日期后选中业务员，并关闭弹窗
            val dateFormat = SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault())
            // The time in both patterns is literal text, so whatever the calendar's clock time,
            // the range runs from midnight on the start day to 23:59:59 on the end day.
            val startDateStr = dateFormat.format(startDate.value.time)
            val endDateStr = SimpleDateFormat(
                "yyyy-MM-dd 23:59:59",
                Locale.getDefault()
            ).format(endDate.value.time)

            viewModel.selectedSalesman.value = salesman
            viewModel.loadSalesmanData(startDateStr, endDateStr)
            dialogVisible.value = false
    }
}

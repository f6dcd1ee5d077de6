/*
 * Draws a summary card inside a Column scope: a wheel date range picker, a divider, then a row
 * with a sales count and an offline amount. Picker selections go through a PickerCallback into the
 * two Calendar holders, while both figures read teamDetailDataNav and fall back to zero while the
 * data or a field is null.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.wheelDateRangePicker
import app.ui.divider.divider
import app.ui.screens.PickerCallback
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.TeamDetailData
import java.util.Calendar

@Composable
internal fun ColumnScope.TeamDetailSummaryCard(
    startDate: Calendar?,
    endDate: Calendar?,
    showStartDatePicker: MutableState<Calendar>,
    showEndDatePicker: MutableState<Calendar>,
    teamDetailDataNav: State<TeamDetailData?>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both dates are asserted non-null here, so a null startDate or endDate throws
        // NullPointerException; callers must supply both before this is composed.
        wheelDateRangePicker(
            startDate = startDate!!,
            endDate = endDate!!,
            onDateRangeSelected = remember { PickerCallback(showStartDatePicker as MutableState<Any?>, showEndDatePicker as MutableState<Any?>, 2) },
            modifier = Modifier.fillMaxWidth()
        )
        divider(modifier = Modifier.padding(vertical = 12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is converted to text, giving "0" when either the data or saleNums is null.
            DetailSummaryItem(title = "销售总数", value = teamDetailDataNav.value?.saleNums?.toString() ?: "0", isAmount = false)
            // A 1dp by 30dp strip in the divider color separates the two items, which SpaceEvenly
            // spaces across the row.
            Spacer(modifier = Modifier.width(1.dp).height(30.dp).background(LocalAppColors.current.divider))
            DetailSummaryItem(title = "线下成交额", value = teamDetailDataNav.value?.amount ?: 0.0, isAmount = true, valueColor = LocalAppColors.current.primary)
        }
    }
}

/*
 * Renders the body of the team performance card: a date range picker above a divider, then the
 * manager receivable and received totals side by side, split by a thin vertical line. The date
 * range lives in two MutableState values owned by the caller, which this composable both reads and
 * writes. The totals come straight from the passed summary and are not changed here.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sell.state.TeamPerformanceState
import app.dialog.wheelDateRangePicker
import app.ui.divider.divider
import java.util.Calendar
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
internal fun ColumnScope.TeamBestCardContent(
  startDate: MutableState<Calendar>,
  endDate: MutableState<Calendar>,
  summary: TeamPerformanceState
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // When a range is picked, the start and then the end are written back into the caller's
    // states, so anything reading them recomposes with the new range.
    wheelDateRangePicker(
      startDate = startDate.value,
      endDate = endDate.value,
      onDateRangeSelected = { start, end -> startDate.value = start; endDate.value = end },
      modifier = Modifier.fillMaxWidth()
    )

    divider(modifier = Modifier.padding(vertical = 12.dp))

    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.CenterVertically
    ) {
      summaryItem(
        label = "经理应收",
        value = summary.totalReceivable,
        color = IBestTheme.colors.textPrimary
      )
      // SpaceEvenly treats this 1dp by 30dp spacer as a third child, so the gaps on either side of
      // the separator are equal.
      Spacer(
        modifier = Modifier
          .width(1.dp)
          .height(30.dp)
          .background(IBestTheme.colors.dividerColor)
      )
      summaryItem(
        label = "经理实收",
        value = summary.totalReceived,
        color = IBestTheme.colors.primary
      )
    }
  }
}

/*
 * Draws one row of card content: a calendar icon, the current date range from
 * BigCustomerOrderUiState and a dropdown arrow. The row reads dateRange.value during composition,
 * so it recomposes whenever that state changes. It has no click handling of its own.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.BigCustomerOrderUiState
import app.ui.theme.ThemeColors

/** Card content showing the selected date range with a dropdown indicator. */
@Composable
fun ColumnScope.OrderSummaryCard(
    colors: ThemeColors,
    dateRange: State<BigCustomerOrderUiState>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Decorative icon. A null contentDescription keeps it out of accessibility services, and
        // the same holds for the arrow below.
        Icon(
            imageVector = Icons.Outlined.CalendarToday,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colors.primary
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The start and end times are joined by a fixed separator. Row's weight(1f) gives the text
        // all the width left after the icons and spacer, which pushes the arrow to the right edge.
        Text(
            text = "${dateRange.value.startTime} 至 ${dateRange.value.endTime}",
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
        // No size modifier, so it keeps the default icon size, unlike the 20.dp calendar icon.
        Icon(
            imageVector = Icons.Default.ArrowDropDown,
            contentDescription = null,
            tint = colors.textSecondary
        )
    }
}

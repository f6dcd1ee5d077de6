/*
 * Renders a full-width lazy list row that holds one message, centered both ways and drawn in the
 * theme's secondary text color.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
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
import app.ui.theme.ThemeColors

@Composable
fun LazyItemScope.BusinessReportItem(c: ThemeColors, message: String) {
    // Zero horizontal padding lets the centering use the whole row width, and 20dp above and below
    // separates the message from its neighbours.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = message,
            color = c.textSecondary,
            fontSize = 14.sp,
        )
    }
}

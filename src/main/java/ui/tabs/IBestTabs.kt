/*
 * Draws a row of equally weighted tabs from FilterOption entries. The tab whose value string
 * equals value is drawn in activeColor at medium weight, with a 24dp bar under it. A click on any
 * other tab reports that tab's value through onValueChange. The caller holds the selection and
 * must pass the new value back for the highlight to move.
 */
package ui.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * A row of equal-width tabs. The tab whose value equals [value] is drawn in [activeColor] with a
 * short bar under it; a click on another tab calls [onValueChange] with that tab's value.
 */
@Composable
fun IBestTabs(
    options: List<FilterOption>,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    activeColor: Color = IBestTheme.colors.primary,
    inactiveColor: Color = IBestTheme.colors.textSecondary,
    indicatorColor: Color = activeColor,
    backgroundColor: Color = IBestTheme.colors.surface,
) {
    // Each tab takes weight 1f, so with four options each gets a quarter of the width.
    Row(modifier.fillMaxWidth().background(backgroundColor)) {
        options.forEach { option ->
            val selected = option.value == value
            // Clicking the already selected tab does nothing, so onValueChange fires only on a
            // real change.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { if (!selected) onValueChange(option.value) }
                    .padding(top = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = option.label,
                    color = if (selected) activeColor else inactiveColor,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
                )
                // The bar is always laid out and only turns transparent when the tab is not
                // selected, so every tab keeps the same height whether selected or not.
                Box(
                    Modifier
                        .padding(top = 8.dp)
                        .width(24.dp)
                        .height(3.dp)
                        .background(if (selected) indicatorColor else Color.Transparent, RoundedCornerShape(2.dp))
                )
            }
        }
    }
}

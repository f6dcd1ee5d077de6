/*
 * Draws a label and value pair on one row, with the two texts pushed to opposite ends in the
 * theme's secondary and primary text colours.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/** One row of the invoice detail's cards: the label at the start, its value at the end. */
@Composable
fun LabelValue(label: String, value: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, color = IBestTheme.colors.textSecondary, fontSize = 14.sp)
        // With SpaceBetween, this spacer keeps at least 12 dp between label and value when a long
        // value fills the row.
        Spacer(modifier = Modifier.width(12.dp))
        // The value is end-aligned, so if it wraps onto several lines each line stays flush with
        // the row's end.
        Text(text = value, color = IBestTheme.colors.textPrimary, fontSize = 14.sp, textAlign = TextAlign.End)
    }
}

/*
 * Draws a one-line table header with date, received amount and action columns. The columns split
 * the width by the weights 1.5, 1 and 0.8, and it has to be called from inside a Column.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The weights add up to 3.3, so a 330dp-wide row gives the columns 150dp, 100dp and 80dp. Any row
 * meant to line up under this header needs the same weights, and changing one weight moves all
 * three column boundaries.
 */
@Composable
fun ColumnScope.OrderStatisticsHeader() {
    // Every child is weighted and together they fill the row, so Arrangement.Start leaves no free
    // space to place. Only the action column is centered; the other two keep their default start
    // alignment.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 日期列
        Text(
            text = "日期",
            color = IBestTheme.colors.headerText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1.5f)
        )
        // 实收金额列
        Text(
            text = "实收金额",
            color = IBestTheme.colors.headerText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f)
        )
        // 操作列
        Text(
            text = "操作",
            color = IBestTheme.colors.headerText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(0.8f)
        )
    }
}

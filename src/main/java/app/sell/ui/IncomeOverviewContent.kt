/*
 * Renders a two-column income table inside the caller's column: a header row of secondary-colored
 * labels, a divider, then one row pairing a label with the settled amount. The amount comes in as
 * a Long count of fen and is turned into yuan only when it is displayed, so callers pass the raw
 * integer.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import amount.AmountTextComposable
import app.ui.divider.divider
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
internal fun ColumnScope.IncomeOverviewContent(
    amountFen: Long
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Both rows use the same padding and give each cell weight(1f), so the label and amount
        // columns each take half the width and line up across rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {


            Text(
                text = "类型",
                modifier = Modifier.weight(1f),
                color = IBestTheme.colors.textSecondary,
                fontSize = 14.sp
            )
            // End alignment pushes this header to the right edge of its half, over the amount
            // column.
            Text(
                text = "已结算(元)",
                modifier = Modifier.weight(1f),
                color = IBestTheme.colors.textSecondary,
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
        }
        divider()
        // In the data row, dividing by 100.0 rather than 100 keeps the fraction: 12345 fen becomes
        // 123.45, while integer division would give 123.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "线下开单",
                modifier = Modifier.weight(1f),
                color = IBestTheme.colors.textPrimary,
                fontSize = 14.sp
            )
            // 分 → 元
            AmountTextComposable(
                amount = amountFen / 100.0,
                modifier = Modifier.weight(1f),
                fontSize = 14.sp,
                decimalFontSize = 14.sp,
                symbolFontSize = 12.sp,
                textColor = IBestTheme.colors.textPrimary,

                )
        }


    }
}

/*
 * Lays out the body of a stock summary card. A left block holds a bold heading and a one-line
 * caption, and a right block holds two stock figures, with the two blocks pushed to opposite
 * edges. The composable extends ColumnScope, so it must be placed inside a Column. It shows both
 * counts as plain toString text, with no grouping or formatting.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
private fun ColumnScope.StockSummaryCardContent(
  availableStock: Int,
  pendingStock: Int
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(14.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Column(
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = "总计",
        style = TextStyle(
          color = IBestTheme.colors.textPrimary,
          fontSize = 15.sp,
          fontWeight = FontWeight.Bold
        )
      )
      Text(
        text = "实时库存",
        maxLines = 1,
        style = TextStyle(
          color = IBestTheme.colors.v,
          fontSize = 12.sp
        )
      )
    }

    // The weighted spacer takes all leftover row width, so the figures column sits flush against
    // the right edge however short the labels are.
    Spacer(modifier = Modifier.weight(1f))

    Column(
      verticalArrangement = Arrangement.spacedBy(10.dp),
      horizontalAlignment = Alignment.End
    ) {
      // Each metric gets the raw Int as text, so a negative count is shown as it is.
      StockMetricView(
        title = "可用库存",
        value = availableStock.toString(),
        color = IBestTheme.colors.textPrimary
      )
      StockMetricView(
        title = "待确认库存",
        value = pendingStock.toString(),
        color = IBestTheme.colors.f
      )
    }
  }
}

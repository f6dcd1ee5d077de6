/*
 * Supplies a fixed, bold header row for a lazy list of sales details, reading its colors from the
 * app theme when composed. It has column titles for product name, quantity and amount, laid out
 * with weights that split the row width. It has no state and no inputs, so one shared instance can
 * be placed as an item in any `LazyColumn`.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Held as a property on an object so callers pass the same lambda instance each time rather than
 * building a new one.
 */
object SalesDetailHeaderItem {

    // Header row of the sales detail list: product name, quantity, amount
    val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(IBestTheme.colors.headerBackground)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 out of a total of 2 gives the name column half of the padded row width.
            Text(
                text = "商品名称",
                style = TextStyle(
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.weight(1f)
            )
            // Weight 0.5 out of 2 gives a quarter of the width, and the text is centered within
            // that quarter.
            Text(
                text = "数量",
                style = TextStyle(
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.weight(0.5f),
                textAlign = TextAlign.Center
            )
            // Matches the quantity column's weight, so both numeric columns are equal in width.
            Text(
                text = "金额",
                style = TextStyle(
                    color = IBestTheme.colors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier.weight(0.5f),
                textAlign = TextAlign.Center
            )
        }
    }
}

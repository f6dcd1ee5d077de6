/*
 * Shows a title above a bold amount in a full-width column. Both colors are read from
 * LocalAppColors, so they follow whatever palette the surrounding composition provides.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * 通用：标题 + 大号金额的简易 Metric 卡片
 */
@Composable
fun ColumnScope.MetricCardContent(
    title: String,
    amount: Double
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = LocalAppColors.current.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The pattern groups thousands and rounds to two decimals under the default locale, so
        // 1234567.891 becomes ¥1,234,567.89. A negative value puts the minus sign after the
        // symbol, as in ¥-5.00.
        Text(
            text = "¥" + "%,.2f".format(amount),
            color = LocalAppColors.current.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/*
 * Draws a commission summary row with the label and total on the left and a circular currency
 * badge on the right. The total is read from statistics, a Compose State, during composition, so
 * the row redraws whenever a new CommissionStatisticsUiState is set. As a ColumnScope extension,
 * it can only be called inside a Column.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sell.state.CommissionStatisticsUiState
import amount.AmountTextComposable.AmountText
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 佣金汇总内容
 */
@Composable
fun ColumnScope.CommissionSummaryContent(
    statistics: State<CommissionStatisticsUiState>
) {
    // SpaceBetween pushes the text column and the badge to opposite edges, and CenterVertically
    // lines the badge up with the middle of the two-line text.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label and amount stack left-aligned. For example, a stored total of 12345 is divided
        // by 100.0 and shown as 123.45, because the Double divisor keeps the fractional part.
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = "总佣金",
                fontSize = 14.sp,
                color = IBestTheme.colors.primary.copy(alpha = 0.85f)
            )
            Spacer(Modifier.height(4.dp))
            // 金额以分为单位存储，显示时换算为元
            AmountText(
                amount = statistics.value.totalCommission / 100.0,
                symbolFontSize = 16.sp,
                integerFontSize = 28.sp,
                decimalFontSize = 18.sp,
                color = IBestTheme.colors.primary
            )
        }
        // A 48dp circle tinted with the primary colour at 20% alpha, the same hue as the amount,
        // frames the currency sign.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(
                    IBestTheme.colors.primary.copy(alpha = 0.2f),
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "￥",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                color = IBestTheme.colors.primary
            )
        }
    }
}

/*
 * Provides two composables for the team user daily report. The first is a centered summary cell
 * that stacks a label over an amount. The second is the screen entry point that wraps
 * TeamUserDailyReportContent2 in IBestTheme. The entry point only forwards its arguments, so the
 * view model, user id, date strings and NavController reach the content unchanged.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.LocalAppColors
import amount.AmountTextComposable
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 团队报告汇总项：标题与金额
 */
@Composable
fun TeamReportSummaryItem(
    title: String,
    amount: Double,
    amountColor: Color = LocalAppColors.current.textPrimary
) {
    // Centering horizontally keeps the short title and the larger amount on one vertical axis,
    // whatever their widths.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The title always uses textSecondary; only the amount's color can be overridden through
        // amountColor.
        Text(
            text = title,
            style = TextStyle(
                color = LocalAppColors.current.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // amountColor's default is read from LocalAppColors at the call site, so it follows
        // whichever theme encloses the caller; the amount itself is passed on as a raw Double.
        AmountTextComposable(amount = amount, size = 20.sp, color = amountColor)
    }
}
/**
 * Wraps the content in IBestTheme so everything below reads that theme. The default hiltViewModel() is
 * scoped to the nearest ViewModelStoreOwner, so recomposition reuses one instance. userId may be
 * null and is passed on unchanged.
 */
@Composable
fun TeamUserDailyReportScreen(
    userId: String?,
    startDate: String,
    endDate: String,
    navigator: androidx.navigation.NavController,
    viewModel: TeamUserDailyReportViewModel = hiltViewModel()
) {
    IBestTheme {
        // navigator is forwarded under the name navController, and startDate and endDate are
        // handed on as plain strings without any parsing here.
        TeamUserDailyReportContent2(
            viewModel = viewModel,
            userId = userId,
            startDate = startDate,
            endDate = endDate,
            navController = navigator
        )
    }
}

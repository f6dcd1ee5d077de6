/*
 * Shows a full-width, centered error line inside a lazy list item, taking its text from the view
 * model's summary error.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 列表中的加载失败提示项
 */
@Composable
fun LazyItemScope.SalesmanDepositItem(viewModel: SalesmanDepositViewModel) {
    // 错误状态
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 48.dp),
        contentAlignment = Alignment.Center
    ) {
        // If summary.error is null, the fixed "加载失败" text is shown. The 48dp vertical padding
        // gives the message its own tall row.
        Text(
            text = viewModel.summary.error ?: "加载失败",
            color = IBestTheme.colors.textPrimary
        )
    }
}

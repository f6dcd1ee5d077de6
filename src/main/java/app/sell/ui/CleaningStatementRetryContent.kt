/*
 * Renders a full-width, centered retry prompt as an item inside a lazy list. Tapping it asks the
 * view model to select the tab that is already current, so whatever tab selection triggers runs
 * again for that same tab.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel

/**
 * 加载失败重试内容
 */
@Composable
fun LazyItemScope.CleaningStatementRetryContent(
    viewModel: HomeCleaningStatementViewModel
) {
    val colors = LocalAppColors.current
    // clickable comes before padding, so the 16dp padding is part of the tap target. The tab index
    // is read from uiState at tap time, not when the item is composed.
    Text(
        text = "加载失败，点击重试",
        color = colors.primary,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { viewModel.onTabSelected(viewModel.uiState.value.currentTabIndex) }
            .padding(16.dp)
    )
}

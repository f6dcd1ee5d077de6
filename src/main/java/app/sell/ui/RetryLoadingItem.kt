/*
 * Renders a centred, full-width message in the primary colour that reports a load failure; tapping
 * it runs an action on the wallet view model.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import app.ui.compose.ViewModelActionRunner

class RetryLoadingItem(
    val viewModel: HomeCleaningWalletViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The runner is remembered per view model, so recompositions reuse one click handler and a
        // new one is built only when a different view model is passed in.
        val onRetry = remember(viewModel) { ViewModelActionRunner(viewModel, 23) }
        // Clickable is applied before padding, so the 16 dp padding is part of the tap target.
        Text(
            "加载失败，点击重试",
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onRetry)
                .padding(16.dp),
            color = LocalAppColors.current.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

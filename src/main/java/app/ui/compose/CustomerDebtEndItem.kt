/*
 * Draws the closing row of a lazy list of customer debts: one full-width, padded line of small
 * centered text saying nothing more follows. The text color comes from the ThemeColors passed into
 * the constructor.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ThemeColors

/**
 * 底部信息项
 */
class CustomerDebtEndItem    (private val colors: ThemeColors) {
    /**
     * An operator extension on LazyItemScope, so an instance can be called like a function where a
     * LazyItemScope receiver is in scope.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
            text = "- 没有更多了 -",
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppDimens.padding),
            color = colors.textPrimary,
            fontSize = AppTextSizes.size12Sp,
            textAlign = TextAlign.Center
        )
    }
}

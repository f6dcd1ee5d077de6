/*
 * Draws the trailing footer row of a lazy list. While isLoading is true it shows "正在加载...", and
 * otherwise it shows "-没有更多了-". The row is centred, full width and has vertical padding.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.theme.LocalAppColors

internal class SalesmanFooterItem(
    private val isLoading: State<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading isLoading.value during composition makes the text switch when the loading flag
        // changes, without any other trigger.
        Text(
            text = if (isLoading.value) "正在加载..." else "-没有更多了-",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = LocalAppColors.current.text,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

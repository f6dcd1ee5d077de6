/*
 * Draws a centered end-of-list line for a lazy list as a singleton function object, so one shared
 * instance can serve as the item lambda.
 */
package app.sell.ui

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

internal object RefundHistoryEmptyItem : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The color comes from the composition local, so the tertiary text follows whichever theme
        // provides it.
        val t = LocalAppColors.current
        Text("没有更多了", fontSize = 13.sp, color = t.textTertiary, modifier = Modifier.fillMaxWidth().padding(16.dp), textAlign = TextAlign.Center)
    }
}

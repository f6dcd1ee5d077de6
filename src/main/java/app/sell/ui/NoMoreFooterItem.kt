/*
 * Supplies the closing item for a lazy list: a full-width, centered "no more" message in the
 * secondary text color with 16dp padding.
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

object NoMoreFooterItem {
    /** 列表底部的“没有更多了”提示项 */
    @Composable operator fun LazyItemScope.invoke() {
        val modifier = Modifier.fillMaxWidth().padding(16.dp)
        Text(text = "没有更多了", color = LocalAppColors.current.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center, modifier = modifier)
    }
}

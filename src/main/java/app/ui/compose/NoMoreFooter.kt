/*
 * Shows a small, centred end-of-list message in the placeholder text colour as a lazy list item.
 * It is one stateless object shared by every list that appends it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/** 列表底 · 到底 */
object NoMoreFooter: LazyContent {
    @Composable
    override fun LazyItemScope.Content() {
        // The full width and 20dp of vertical padding give the message its own band below the last
        // item, with the text centred inside it.
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp), contentAlignment = Alignment.Center) {
            val colors = LocalAppColors.current; Text(text = "没有更多了", color = colors.textPlaceholder, fontSize = 12.sp)
        }
    }
}

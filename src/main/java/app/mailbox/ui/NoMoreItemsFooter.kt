/*
 * Supplies a lazy-list footer lambda that shows the hint text 没有更多了 centred in a full-width row
 * with 16 dp vertical padding.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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

// 列表底部 footer
object NoMoreItemsFooter {
    val instance: @Composable (LazyItemScope) -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The text is 14 sp and takes its colour from LocalAppColors.current.textHint, so it
            // follows the active theme.
            Text(
                text = "没有更多了",
                fontSize = 14.sp,
                color = LocalAppColors.current.textHint
            )
        }
    }
}

/*
 * Supplies a reusable row-scoped button label as one shared lambda: a single 12 sp text.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object CloseButtonContent {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "关闭",
            fontSize = 12.sp,
        )
    }
}

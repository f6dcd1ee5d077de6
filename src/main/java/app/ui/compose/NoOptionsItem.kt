/*
 * Shows a padded placeholder text row for an empty lazy list. The invoke operator is an extension
 * on LazyItemScope, so it can only be called inside a list item block.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import androidx.compose.foundation.lazy.LazyItemScope

object NoOptionsItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        val colors = LocalAppColors.current; Text("暂无可选项", color = colors.textPrimary, fontSize = 13.sp, modifier = Modifier.padding(16.dp))
    }
}

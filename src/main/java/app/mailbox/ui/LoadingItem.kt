/*
 * Draws a loading row for a lazy list: a small spinner and a fixed text label, centered together,
 * with both colors read from the ThemeColors given at construction.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/** 加载中提示项 */
class LoadingItem(private val colors: ThemeColors) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Center arrangement centers the spinner, spacer and label as one group across the full
        // width, and CenterVertically lines up the 20dp spinner with the 14sp text.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No progress value is passed, so the spinner is indeterminate; it uses the theme's
            // primary color.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = colors.primary,
                strokeWidth = 2.dp
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = "加载中...", color = colors.textSecondary, fontSize = 14.sp)
        }
    }
}

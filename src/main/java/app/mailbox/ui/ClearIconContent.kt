package app.mailbox.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors

/** Kotlin form of ClearIconContent.java (Compose by mangled names): the search field's 18dp clear mark, 清除. */
class ClearIconContent(private val colors: ThemeColors) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Icon(Icons.Default.Close, "清除", Modifier.size(18.dp), tint = colors.mutedIconTint) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

package app.mailbox.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.theme.ThemeColors

/** Kotlin form of SearchIconContent.java (Compose by mangled names): the letter list bar's search icon, 搜索. */
class SearchIconContent(private val colors: ThemeColors) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Icon(Icons.Default.Search, "搜索", tint = colors.iconTint) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

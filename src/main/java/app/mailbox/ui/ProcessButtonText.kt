package app.mailbox.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/**
 * Kotlin form of ProcessButtonText.java (Compose by mangled names): the pending card's button label 去处理, 13sp
 * medium, padded 14dp across and 7dp down, in the theme's action text colour.
 */
class ProcessButtonText(private val colors: ThemeColors) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text("去处理", Modifier.padding(14.dp, 7.dp), color = colors.actionTextColor, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

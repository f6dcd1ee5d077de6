/*
 * Supplies the content of a row-scoped button as one shared composable lambda: a chat icon, a gap
 * and a medium-weight label, laid out left to right in the caller's Row.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object MarkChatButtonContent {
    /**
     * The icon has a null content description, so accessibility services announce only the text;
     * the 16 dp icon and 6 dp spacer come before the 13 sp label.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Chat,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(
            modifier = Modifier.width(6.dp)
        )
        Text(
            text = "标记沟通中",
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

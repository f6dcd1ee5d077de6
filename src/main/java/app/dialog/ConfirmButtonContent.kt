/*
 * Holds one reusable row content for a confirm button: a single 16sp bold text label, heavier than
 * the cancel label.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ConfirmButtonContent {
    val instance: @Composable RowScope.() -> Unit = {
        Text("确定", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

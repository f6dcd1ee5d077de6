/*
 * Holds one reusable row content for a cancel button: a single 16sp text label.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object CancelButtonContent {
    val instance: @Composable RowScope.() -> Unit = {
        Text("取消", fontSize = 16.sp)
    }
}

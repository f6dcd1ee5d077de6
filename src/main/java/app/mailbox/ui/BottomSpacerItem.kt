/*
 * Supplies a lazy-list item lambda that draws an empty 80 dp tall spacer, leaving room below the
 * last entry of a scrollable list.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 底部占位
object BottomSpacerItem {
    val instance: @Composable (LazyItemScope) -> Unit = { Spacer(modifier = Modifier.height(80.dp)) }
}

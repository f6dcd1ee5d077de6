/*
 * Draws a badge whose text is the selected index, with 8 dp of end padding and showBadge set to
 * false, each time the instance is invoked as a composable.
 */
package app.sell.ui

import app.ui.badge.IBestBadge
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GoodsMenuItemContent(
    private val selectedIndex: Int
) {
    @Composable
    operator fun invoke() {
        val index = selectedIndex
        val modifier = Modifier.padding(end = 8.dp)
        IBestBadge(modifier = modifier, text = index.toString(), showBadge = false)
    }
}

/*
 * Renders a badge with 8 dp end padding whose text is the integer textResId converted to a decimal
 * string, passing showBadge as false.
 */
package app.ui.compose

import app.ui.badge.IBestBadge
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CustomerOptionItemContent(
    val textResId: Int
) {
    @Composable
    operator fun invoke() {
        val padMod = Modifier.padding(end = 8.dp)
        IBestBadge(modifier = padMod, text = textResId.toString(), showBadge = false)
    }
}

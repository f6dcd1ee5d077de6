/*
 * Renders an option's index as the text of an IBestBadge, padded 8dp at the end, with showBadge
 * passed as false.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.badge.IBestBadge

class CompanyOptionListItemLambda(val optionIndex: Int) {
    @Composable
    operator fun invoke() {
        IBestBadge(
            modifier = Modifier.padding(end = 8.dp),
            text = optionIndex.toString(), showBadge = false
        )
    }
}

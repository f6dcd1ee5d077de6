/*
 * Renders an option's index as a badge label through IBestBadge, with the badge flag off and 8dp
 * end padding.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.badge.IBestBadge

class CompanyOptionListItem(val index: Int) {
    @Composable
    operator fun invoke() {
        IBestBadge(Modifier.padding(end = 8.dp), index.toString(), showBadge = false)
    }
}

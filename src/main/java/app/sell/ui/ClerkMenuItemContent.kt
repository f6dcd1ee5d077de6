/*
 * Renders the menu index as the text of an IBestBadge with 8dp end padding, and passes showBadge
 * as false.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.badge.IBestBadge

class ClerkMenuItemContent(private val menuIndex: Int) { @Composable operator fun invoke() {
    // The Int index is turned into its decimal string, so index 3 appears as "3".
    IBestBadge(
        modifier = Modifier.padding(top = 0.dp, end = 8.dp, start = 0.dp, bottom = 0.dp),
        text = menuIndex.toString(), showBadge = false
    )
} }

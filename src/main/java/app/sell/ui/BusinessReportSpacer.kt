/*
 * Adds a fixed 20dp vertical gap as a lazy-list item, invoked with that item's LazyItemScope.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BusinessReportSpacer {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/*
 * Adds a fixed 16 dp vertical gap as a lazy list item, called through the invoke operator like a
 * composable function.
 */
package app.sell.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SalesmanStockSpacer {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(16.dp))
    }
}

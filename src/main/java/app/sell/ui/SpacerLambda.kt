/*
 * Supplies a fixed 24 dp vertical gap as a lazy-list item, written as an extension on
 * LazyItemScope.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 间距 lambda
 */
object SpacerLambda {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(Modifier.height(24.dp))
    }
}

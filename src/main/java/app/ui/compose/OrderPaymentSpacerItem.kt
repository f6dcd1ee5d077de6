/*
 * Draws ShowLoading centered in a full-width Box as a lazy-list row. Because invoke extends
 * LazyItemScope, it can only be called from inside a lazy list's item block.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.loading.ShowLoading

object OrderPaymentSpacerItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            ShowLoading()
        }
    }
}

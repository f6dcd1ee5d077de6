/*
 * Shows a small 24dp loading indicator centered in a full-width box with 16dp padding on every
 * side, as a single lazy-list item.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading

object OrderRecordLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // There is no fixed height, so the box is as tall as the indicator plus 32dp of vertical
        // padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            ShowLoading(size = 24.dp)
        }
    }
}

/*
 * Supplies a lazy-list item that shows the shared loading spinner, centered across the full width.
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

val LoadingIndicatorItem: @Composable LazyItemScope.() -> Unit =
{
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        // This uses the spinner's default size, unlike the 24 dp spinner in the top list.
        ShowLoading()
    }
}

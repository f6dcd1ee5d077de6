/*
 * A single lazy-list item that shows a centered loading indicator with 48dp of vertical padding.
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

/**
 * A stateless singleton, so every use shares one instance; the LazyItemScope argument is not used.
 */
internal object DepositDetailItemLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 48.dp), contentAlignment = Alignment.Center) {
            ShowLoading()
        }
    }
}

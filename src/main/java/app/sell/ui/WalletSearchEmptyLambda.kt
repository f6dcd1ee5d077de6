/*
 * A lazy-list item shown when a search has no results. It centers an empty-state placeholder text
 * horizontally, 40dp below the item's top.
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
import app.ui.empty.EmptyPlaceholder

/**
 * A stateless singleton reused for every empty result; the LazyItemScope argument is not used.
 */
object WalletSearchEmptyLambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            EmptyPlaceholder(text = "搜索结果为空")
        }
    }
}

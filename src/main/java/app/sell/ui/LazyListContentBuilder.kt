/*
 * Builds lazy list content with one row per element of items, followed by a single summary item
 * built from an index and three ratios.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.ui.compose.ItemContentBlock

class LazyListContentBuilder(
    private val items: List<*>,
    private val index: Int,
    private val ratioA: Double,
    private val ratioB: Double,
    private val ratioC: Double
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val count = items.size
        // A null key makes the list identify rows by position only.
        val key: ((Int) -> Any)? = null
        val contentType: (Int) -> Any? = ListItemGetter(items, 18)
        val itemContent: @Composable LazyItemScope.(Int) -> Unit = ItemContentBlock(items, 28)
        scope.items(count, key, contentType, itemContent)
        val r2 = ratioB
        val r3 = ratioC
        val idx = index
        val r1 = ratioA
        // The summary item is appended after the rows even when items is empty, so the list always
        // has count + 1 entries.
        scope.item { SalesmanSummaryItem(idx, r1, r2, r3).invoke(this) }
    }
}

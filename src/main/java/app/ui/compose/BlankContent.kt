/*
 * Adds rows to a lazy list: one row per label, each passing clicks on, then a single footer row
 * chosen by whether more pages remain.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.BlankContent(
    items: List<Label>,
    hasMore: Boolean,
    onLoadMore: () -> Unit,
    onItemClick: (Label) -> Unit,
    loadMoreEnabled: Boolean,
) {
    // A null key leaves rows keyed by their index position.
    items(
        count = items.size,
        key = null,
        contentType = { null },
        itemContent = { index -> ListItemContent(items[index], onItemClick) },
    )

    // Footer: load-more indicator while more pages exist, otherwise the empty footer
    if (hasMore) {
        item {
            LoadingIndicatorItem(
                enabled = loadMoreEnabled,
                onLoadMore = onLoadMore
            )
        }
    } else {
        item { emptyContent() }
    }
}

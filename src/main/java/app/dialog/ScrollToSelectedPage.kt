package app.dialog

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToSelectedPage(
    private val items: List<Any>,
    private val selected: Any?,
    private val pagerState: PagerState
) {
    // Scrolls the pager to the selected item, falling back to the first page when it is not in the list.
    suspend operator fun CoroutineScope.invoke() {
        // indexOf gives -1 when selected is null or not in items, and coercing turns that into
        // page 0.
        val targetPage = items.indexOf(selected).coerceAtLeast(0)
        // On an empty list the coerced 0 is not a valid page, so the size check skips scrolling.
        if (pagerState.currentPage != targetPage && targetPage < items.size) {
            pagerState.scrollToPage(targetPage)
        }
    }
}

package app.imagepreview

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import animation.IndexedCallback

@Composable
fun PagerScope.ImagePagerItem(
    page: Int,
    state: ImagePreviewOption,
    pages: List<Any>,
    pagerState: PagerState,
    onPageAction: () -> Boolean,
    scale: MutableFloatState,
) {
    // In loop mode the pager page number wraps around the image list
    val index = if (state.loop && pages.size > 1) page % pages.size else page
    // With loop off, page must already be below pages.size, and an empty list throws here.
    val item = pages[index]
    // Keyed on the raw pager page, not the wrapped index, so it is rebuilt whenever that page
    // number changes.
    val pressed = remember(pagerState, page) { IndexedCallback(page, 2, pagerState, scale) }
    // Keyed on the wrapped index, so in loop mode it is rebuilt only when the shown image changes.
    val doubleTap = remember(state, index) { RouteContentFactory(state, index, 0) }
    val zoomChange = remember(state, index) { RouteContentFactory(state, index, 1) }
    ImageItem(item, state, pressed, onPageAction, doubleTap, zoomChange)
}

/*
 * Maps a pager page to its image and passes it to ImageItem, with callbacks that set the shared
 * zoom scale or report the image index.
 */
package app.imagepreview

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember

@Composable
fun PagerScope.ImagePagerItem(
    page: Int,
    state: ImagePreviewOption,
    pages: List<Any>,
    pagerState: PagerState,
    onPageAction: () -> Unit,
    scale: MutableFloatState,
) {
    // In loop mode the pager page number wraps around the image list
    val index = if (state.loop && pages.size > 1) page % pages.size else page
    // With loop on and 3 images, page 7 reads pages[1].
    val item = pages[index]
    // Only the current page may change the shared scale: true sets 2 and false sets 1, so
    // off-screen pages cannot zoom.
    val pressed = remember(pagerState, page) { { zoomed: Boolean -> if (pagerState.currentPage == page) scale.floatValue = if (zoomed) 2f else 1f } }
    val doubleTap = remember(state, index) { { state.onImgClick?.invoke(index); Unit } }
    val zoomChange = remember(state, index) { { state.onImgLongPress?.invoke(index); Unit } }
    ImageItem(item, state, pressed, onPageAction, doubleTap, zoomChange)
}

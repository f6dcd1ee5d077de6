/*
 * Draws the full-screen preview as a background box, a horizontal pager of ImagePagerItem pages
 * and an optional page counter. The pager and the counter share one PagerState, and every page
 * shares one scale state. Paging is blocked while scale differs from 1, so a zoomed image must
 * return to 1 before the user can swipe. In loop mode the counter wraps the current page by the
 * image count, just as each page does.
 */
package app.imagepreview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ImagePreviewContent(
    backgroundColor: Color,
    state: ImagePreviewOption,
    onDismiss: () -> Unit,
    pagerState: PagerState,
    images: List<Any>,
    scale: MutableFloatState,
    textColor: Color,
) {
    // Passing this source to clickable with a null indication gives the overlay click no visual
    // feedback.
    val source = remember { MutableInteractionSource() }
    // A click on the overlay does nothing unless closeOnClickOverlay is set.
    val onClick = remember(state, onDismiss) { { if (state.closeOnClickOverlay) onDismiss() } }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .clickable(source, null, onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageSpacing = 16.dp,
            // Swiping between pages is only allowed while the image is not zoomed
            userScrollEnabled = scale.floatValue == 1f,
            reverseLayout = false,
            key = null,
            pageContent = { page ->
                ImagePagerItem(
                    page = page,
                    state = state,
                    pages = images,
                    pagerState = pagerState,
                    onPageAction = onDismiss,
                    scale = scale,
                )
            },
        )
        // A single image gets no counter.
        if (state.showIndex && images.size > 1) {
            // With loop on, 4 images and current page 9, i is 1 and the counter shows "2 / 4".
            val i = if (state.loop && images.size > 1) pagerState.currentPage % images.size else pagerState.currentPage
            val position = state.indexPosition
            // indexOffset pads only the edge the counter is aligned to. Any position other than
            // TOP aligns the counter at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = if (position == ImagePreviewPosition.TOP) state.indexOffset else 0.dp,
                        bottom = if (position == ImagePreviewPosition.BOTTOM) state.indexOffset else 0.dp,
                    ),
                contentAlignment = if (position == ImagePreviewPosition.TOP) Alignment.TopCenter else Alignment.BottomCenter,
            ) {
                Text("${i + 1} / ${images.size}", color = textColor, fontSize = state.indexFontSize.sp)
            }
        }
    }
}

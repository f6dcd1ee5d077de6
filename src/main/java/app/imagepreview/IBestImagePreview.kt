/*
 * Shows a list of images in a full-screen dialog, with a pager whose start page and page count
 * depend on the option's loop and startIndex, and with zoom handling on each page.
 * IBestImagePreview works out the colours and pager state and passes them to the dialog content.
 * Each ImageItem keeps its own scale and offset, which two pointer-input blocks change and which
 * are animated into a graphics layer. A pinch with two or more fingers zooms and pans within
 * bounds and consumes its events, while a single finger is left to taps and paging.
 */
package app.imagepreview

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.LocalAppColors
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import kotlin.math.abs

@Composable
fun IBestImagePreview(
    visible: Boolean,
    onClose: () -> Unit,
    images: List<Any>,
    option: IBestImagePreviewOption = IBestImagePreviewOption()
) {
    // The early return comes before every remember call, so closing drops the pager and scale
    // state, and each opening starts again from startIndex at scale 1f.
    if (!visible) return

    val colors = LocalAppColors.current
    // Color.Unspecified means no mask colour was set, so the theme's mask colour is used.
    val backgroundColor =
        if (option.maskColor != Color.Unspecified) option.maskColor else colors.maskColor
    // Both a null and an Unspecified label colour fall back to the theme's mask text colour.
    val indexLabelColor = option.indexFontColor
        ?.takeIf { it != Color.Unspecified }
        ?: colors.maskTextColor

    val loopMultiplier = 100
    // 首次渲染的虚拟起始页（循环模式下向后偏移 images.size * 100 页，使左侧也可滑动）
    val initialVirtualIndex = if (option.loop && images.size > 1) {
        // Example: with 5 images and startIndex 7, the index is clamped to 4 and the first page is
        // 5 * 100 + 4 = 504, which leaves 500 pages to swipe back through.
        images.size * loopMultiplier + option.startIndex.coerceIn(0, (images.size - 1).coerceAtLeast(0))
    } else {
        // coerceAtLeast(0) keeps the range valid for an empty list: the upper bound would be -1,
        // and coerceIn throws when its minimum is above its maximum.
        option.startIndex.coerceIn(0, (images.size - 1).coerceAtLeast(0))
    }
    // With loop on and more than one image, the count is Int.MAX_VALUE. The virtual offset above is
    // applied only when there is more than one image.
    val pagerState = rememberPagerState(
        initialPage = initialVirtualIndex,
        pageCount = { if (option.loop && images.size > 1) Int.MAX_VALUE else images.size }
    )

    // This scale is shared with the dialog content.
    val scale = remember { mutableFloatStateOf(1f) }

    // usePlatformDefaultWidth = false lets the dialog take the full width instead of the
    // platform's dialog width.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false // 沉浸式全屏预览
        )
    ) {
        ImagePreviewContent(
            backgroundColor = backgroundColor,
            state = option,
            onDismiss = onClose,
            pagerState = pagerState,
            images = images,
            scale = scale,
            textColor = indexLabelColor
        )
    }
}

/**
 * 单张图片视图。
 *
 * - 单指：单击 → 按配置关闭预览；双击 → 在 1f 与放大倍数间切换；长按 → onLongPress
 * - 双指：捏合缩放，范围 [minScale, maxScale]，回到 1f 时 offset 归零
 */
@Composable
fun ImageItem(
    image: Any,
    option: IBestImagePreviewOption,
    onScaleChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onDoubleScale: () -> Unit,
    onLongPress: () -> Unit
) {
    // Each page keeps its own zoom state, so zooming one image leaves the others at scale 1f.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    val imageSize = remember { mutableStateOf(Offset.Zero) }
    // Container size in pixels, used to bound panning.
    val containerSize = remember { mutableStateOf(Offset.Zero) }

    // 同步 scale 给外层
    LaunchedEffect(scale.floatValue) {
        // Runs again each time the scale changes and reports true only when the image is zoomed
        // past 1f.
        onScaleChange(scale.floatValue > 1f)
    }

    // The gestures set the targets directly, and these animations smooth jumps such as a double
    // tap from 1f to 2.5f.
    val animScale = animateFloatAsState(targetValue = scale.floatValue, label = "scale")
    val animOffsetX = animateFloatAsState(targetValue = offset.value.x, label = "offsetX")
    val animOffsetY = animateFloatAsState(targetValue = offset.value.y, label = "offsetY")
    val translation = remember(animOffsetX.value, animOffsetY.value) {
        derivedStateOf { Offset(animOffsetX.value, animOffsetY.value) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                // Refreshed on every layout, so the pan bounds follow size changes such as
                // rotation.
                containerSize.value = Offset(it.size.width.toFloat(), it.size.height.toFloat())
            }
            // 变换手势：仅处理多 pointer 的 pinch（单 pointer 透传给点击手势 + Pager 翻页）
            .pointerInput(Unit) {
                awaitEachGesture {
                    // requireUnconsumed = false lets a pinch start even when the tap detector has
                    // already handled the first down.
                    awaitFirstDown(requireUnconsumed = false)
                    while (true) {
                        val event = awaitPointerEvent()
                        val pressed = event.changes.any { it.pressed }
                        // The gesture ends only once every pointer is up.
                        if (!pressed) break
                        // 只在多 pointer (pinch) 时进入变换逻辑；单指交由点击手势处理
                        if (event.changes.size < 2) continue

                        val zoom = event.calculateZoom()
                        val pan = event.calculatePan()
                        // Example: scale 2f with zoom 1.2 gives 2.4f. With the default maxScale
                        // 3f, a further 1.5 zoom would be capped at 3f.
                        val newScale = (scale.floatValue * zoom)
                            .coerceIn(option.minScale, option.maxScale)
                        scale.floatValue = newScale

                        // The 0.01 tolerance recentres the image once the scale is back near 1f.
                        if (newScale <= 1f + 0.01f) {
                            offset.value = Offset.Zero
                        } else {
                            val (vw, vh) = containerSize.value
                            val displayedW = vw * newScale
                            val displayedH = vh * newScale
                            // Bounds come from the container, not the image. Example: a 1080 px
                            // width at scale 2f gives 2160 px shown, so the offset is kept within
                            // ±540 px.
                            val maxX = abs((displayedW - vw) / 2f).coerceAtLeast(0f)
                            val maxY = abs((displayedH - vh) / 2f).coerceAtLeast(0f)
                            val cur = offset.value
                            offset.value = Offset(
                                (cur.x + pan.x).coerceIn(-maxX, maxX),
                                (cur.y + pan.y).coerceIn(-maxY, maxY)
                            )
                        }
                        // 吃掉变换事件，避免外层 Pager 同时响应
                        event.changes.forEach { it.consume() }
                    }
                }
            }
            // 点击 / 双击 / 长按
            .pointerInput(Unit) {
                // A null callback turns off that gesture. While double tap is on, a single tap
                // waits out the double-tap timeout before onTap runs.
                detectTapGestures(
                    onTap = {
                        if (option.closeOnClickImage) onDismiss()
                    },
                    onLongPress = if (option.onImgLongPress != null) {
                        { onLongPress() }
                    } else null,
                    onDoubleTap = if (option.doubleScale) {
                        {
                            val cur = scale.floatValue
                            // Example: maxScale 5f gives a target of 2.5f from 1f, and the next
                            // double tap returns to 1f. A maxScale of 2f gives max(1f, 1.5f) =
                            // 1.5f.
                            val target = if (cur > 1.5f) 1f else (option.maxScale / 2f).coerceAtLeast(1.5f)
                            scale.floatValue = target
                            // The offset is cleared only when the image returns to full size; a
                            // zoom in keeps the current pan.
                            if (target <= 1f) offset.value = Offset.Zero
                            onDoubleScale()
                        }
                    } else null
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.Fit fits the whole image inside the box, and the graphics layer then scales
        // and moves it around its centre.
        AsyncImage(
            model = image,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = animScale.value,
                    scaleY = animScale.value,
                    translationX = translation.value.x,
                    translationY = translation.value.y
                ),
            onState = { state ->
                if (state is AsyncImagePainter.State.Success) {
                    val w = state.result.drawable.intrinsicWidth
                    val h = state.result.drawable.intrinsicHeight
                    // Drawables without an intrinsic size report non-positive values, so the size
                    // is only stored when both sides are positive.
                    if (w > 0 && h > 0) {
                        imageSize.value = Offset(w.toFloat(), h.toFloat())
                    }
                }
            }
        )
    }
}

/*
 * Holds the preview's settings: colours, start page, index label, looping, click and long-press
 * callbacks, and double-tap and zoom behaviour. Unspecified or null colours fall back to the
 * theme, and startIndex is clamped to the image range when the pager is built.
 */
package app.imagepreview

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class IBestImagePreviewOption(
    val maskColor: Color = Color.Unspecified,
    val startIndex: Int = 0,
    val swipeDuration: Int = 200,
    val showIndex: Boolean = true,
    val indexPosition: ImagePreviewPosition = ImagePreviewPosition.BOTTOM,
    val indexOffset: Dp = 52.dp,
    val indexFontColor: Color? = null,
    val indexFontSize: Int = 14,
    val loop: Boolean = true,

    val doubleScale: Boolean = true,   // 直接 Boolean，开关双击缩放
    val closeOnClickOverlay: Boolean = true,
    val closeOnClickImage: Boolean = true,
    val maxScale: Float = 3f,
    val minScale: Float = 1f,
    val onImgClick: ((Int) -> Unit)? = null,
    val onImgLongPress: ((Int) -> Unit)? = null
)

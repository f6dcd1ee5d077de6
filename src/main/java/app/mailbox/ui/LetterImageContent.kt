/*
 * Shows one letter image full screen over the theme's overlay color, loaded by Coil with a
 * crossfade from the URL in the shared imageUrl state; a close button in the top-end corner clears
 * that state by setting it to null.
 */
package app.mailbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeColors
import coil.request.ImageRequest

/**
 * 信件图片查看内容组件
 *
 * 全屏显示信件原图，带关闭按钮。
 */
@Suppress("FunctionName")
class LetterImageContent(
    private val theme: ThemeColors,
    private val context: android.content.Context,
    private val imageUrl: MutableState<String?>
) {

    @androidx.compose.runtime.Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(theme.overlayBackground),
            contentAlignment = Alignment.Center
        ) {
            // ContentScale.Fit scales the whole image to fit the screen while keeping its aspect
            // ratio, so no part of it is cropped.
            coil.compose.AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(imageUrl.value)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = androidx.compose.ui.layout.ContentScale.Fit
            )
            // Declared after the image, so the Box draws the button on top of the picture.
            IconButton(
                onClick = { imageUrl.value = null },
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                app.mailbox.ui.ImageCloseIcon(theme)
            }
        }
    }
}

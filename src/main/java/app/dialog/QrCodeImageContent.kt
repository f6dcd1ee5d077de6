/*
 * Lays out a QR code image that Coil loads asynchronously from imageUrl, with a close icon in the
 * corner that calls onClick. The Box draws its children in order, so the icon, placed after the
 * Column, sits on top of the image.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.ThemeColors
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ColumnScope.QrCodeImageContent(
    colors: ThemeColors,
    onClick: () -> Unit,
    imageUrl: String,
    description: String
) {
    // TopStart is only the default alignment; the icon overrides it with its own TopEnd align. On
    // the icon, padding comes before clickable, so the tap area is the icon itself and excludes
    // the 4dp margin.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is forced square at the full available width, e.g. a 240dp wide area gives a
        // 240dp square inset by 4dp on each side. ContentScale.Fit shrinks a non-square image to
        // fit wholly inside it, and crossfade fades it in once loaded.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 使用Coil显示图片
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .padding(4.dp),
                contentScale = ContentScale.Fit
            )
        }
        // Close icon in the top-right corner
        Icon(
            "cross",
            Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp)
                .clickable { onClick() },
            colors.icon,
            20.sp
        )
    }
}

/*
 * Draws the fallback shown when an async image fails: a full-width, 120dp-tall rounded box in the
 * theme's surface-variant color, with an icon and a short failure label centered inside. Its type
 * matches the error slot of a subcompose async image, so it can be passed there directly. Both the
 * scope and the error state are ignored, so every failure looks the same.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import app.icons.Icon
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.bribelix.ibest.ui.theme.IBestTheme

// 错误占位Composable
val ImageErrorPlaceholder: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Error) -> Unit = { _, error ->
    Box(
        modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .background(IBestTheme.colors.surfaceVariant, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The box centers the column as a whole. Top arrangement only stacks the icon, the 8dp gap
        // and the text from the column's own top, so the group still sits in the middle.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 错误图标
            Icon(name = "photo-fail", color = IBestTheme.colors.textSecondary, size = 32.sp)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "图片加载失败",
                color = IBestTheme.colors.textSecondary,
                fontSize = 12.sp
            )
        }
    }
}

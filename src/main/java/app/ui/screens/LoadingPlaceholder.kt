/*
 * Draws the placeholder shown while an async image loads: a full-width, 180dp-tall rounded box in
 * the surface-variant color from LocalAppColors. Inside it, a 28dp loading indicator sits above a
 * small label, all centered. Its type fits the loading slot of a subcompose async image, and the
 * scope and loading state are unused.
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
import app.ui.theme.LocalAppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import app.loading.ShowLoading
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

// 加载占位Composable
val LoadingPlaceholder: @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit = { _, _ ->
    Box(
        modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .background(LocalAppColors.current.surfaceVariant, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Center arrangement here, together with the box's center alignment, keeps the indicator,
        // the 8dp gap and the label in the middle of the 180dp area.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 加载动画
            ShowLoading(size = 28.dp)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "加载中...",
                color = LocalAppColors.current.textSecondary,
                fontSize = 12.sp
            )
        }
    }
}

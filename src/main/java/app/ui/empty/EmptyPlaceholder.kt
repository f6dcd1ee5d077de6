package app.ui.empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Empty state of a list or page: an optional picture, the text, and an optional action under it.
 */
@Composable
fun EmptyPlaceholder(
    modifier: Modifier = Modifier,
    text: String = "暂无数据",
    icon: (@Composable () -> Unit)? = null,
    imageSize: Dp = 100.dp,
    action: (@Composable () -> Unit)? = null,
    placeholderTextColor: Color = IBestTheme.colors.textSecondary,
) {
    Column(
        modifier = modifier.padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != null) {
            Box(Modifier.size(imageSize), contentAlignment = Alignment.Center) { icon() }
        }
        Text(text = text, color = placeholderTextColor, fontSize = 14.sp)
        action?.invoke()
    }
}

/*
 * Draws a top bar as one Box with three independently aligned layers: navigation at the start,
 * title and subtitle in the centre, and actions at the end. The layers overlap inside the Box
 * rather than sharing a Row. A long title can therefore run under the start or end controls;
 * maxLines and the ellipsis only cap it at the bar's width.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * A screen's top bar: the title (and subtitle) in the middle, at the start the given navigation icon or, with
 * onBackClick, a back arrow, and the actions at the end.
 */
@Composable
fun IBestTopBar(
    title: String,
    subtitle: String? = null,
    onBackClick: (() -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    // Colours come from IBestTheme, for both the surface and the text.
    val colors = IBestTheme.colors
    // background comes before statusBarsPadding, so the surface colour also fills behind the
    // status bar. height comes after it, so the 46 dp is the bar itself, below the inset.
    Box(modifier = Modifier.fillMaxWidth().background(colors.surface).statusBarsPadding().height(46.dp)) {
        Row(modifier = Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically) {
            // navigationIcon takes priority over onBackClick. When both are null, the start slot
            // stays empty.
            when {
                navigationIcon != null -> navigationIcon()
                onBackClick != null -> IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = colors.textPrimary)
                }
            }
        }
        // The title column is centred on the whole bar, not on the space between the start and end
        // slots.
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The subtitle line is added only for a non-empty string, so an empty or null subtitle
            // adds no height.
            if (!subtitle.isNullOrEmpty()) Text(text = subtitle, color = colors.textSecondary, fontSize = 12.sp, maxLines = 1)
        }
        if (actions != null) {
            // actions is passed as the Row's content, so it runs in RowScope and callers can use
            // row modifiers such as weight.
            Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically, content = actions)
        }
    }
}

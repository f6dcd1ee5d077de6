/*
 * Draws the base rounded card that the other card helpers build on. Every option has a default, so
 * a caller needs to pass only content.
 */
package app.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * A rounded card: the content in a column with contentPadding inside, on backgroundColor, with a
 * shadow of elevation in shadowColor.
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    cornerRadius: Dp = 8.dp,
    elevation: Dp = 0.dp,
    backgroundColor: Color = IBestTheme.colors.surface,
    shadowColor: Color = IBestTheme.colors.shadow,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius)
    // Modifier order matters here. The shadow comes before the clip so it can fall outside the
    // rounded shape. The background is clipped to that shape. Padding comes last, so it insets the
    // content rather than the background. At the default elevation of 0 no shadow is drawn.
    Column(
        modifier = modifier
            .shadow(elevation, shape, ambientColor = shadowColor, spotColor = shadowColor)
            .clip(shape)
            .background(backgroundColor)
            .padding(contentPadding),
        content = content,
    )
}

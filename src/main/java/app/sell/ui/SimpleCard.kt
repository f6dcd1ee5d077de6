/*
 * Supplies a themed rounded container that other screens wrap their content in.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.ibest.ui.theme.IBestTheme

/** A card on the theme's surface colour with rounded corners, its content placed by contentAlignment. */
@Composable
fun SimpleCard(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: @Composable BoxScope.() -> Unit,
) {
    // The background comes after the caller's modifier in the chain, so any padding passed in lies
    // outside the coloured 8 dp rounded area.
    Box(
        modifier = modifier.background(IBestTheme.colors.surface, RoundedCornerShape(8.dp)),
        contentAlignment = contentAlignment,
        content = content,
    )
}

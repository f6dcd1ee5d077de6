/*
 * Wraps a Material3 Card whose container colour defaults to the theme surface. The content is
 * passed straight to an inner Column inside contentPadding, which is why it gets ColumnScope.
 */
package ui.components.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bribelix.ibest.ui.theme.IBestTheme

/** A rounded card in the given colour whose column content sits inside contentPadding. */
@Composable
fun StyledCard(
    modifier: Modifier = Modifier,
    containerColor: Color = IBestTheme.colors.surface,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only the container colour is overridden; the card's other colours stay at the CardDefaults
    // values.
    Card(modifier = modifier, colors = CardDefaults.cardColors(containerColor = containerColor)) {
        // The padding is inside the card, so the card's colour still reaches its edges.
        androidx.compose.foundation.layout.Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}

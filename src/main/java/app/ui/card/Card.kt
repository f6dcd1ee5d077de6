package app.ui.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bribelix.ibest.ui.theme.IBestTheme

/** The card form the battle report calls (radius, color): an AppCard of that corner radius and background. */
@Composable
fun card(
    modifier: Modifier = Modifier,
    radius: Dp = 8.dp,
    color: Color = IBestTheme.colors.surface,
    elevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit,
) = AppCard(modifier = modifier, cornerRadius = radius, elevation = elevation, backgroundColor = color, content = content)

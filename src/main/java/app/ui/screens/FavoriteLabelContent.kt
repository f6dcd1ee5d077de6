/*
 * Draws a compact favorited badge: a star icon in the theme's favorite color, followed by a short
 * label in the primary text color.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.LocalAppColors

val FavoriteLabelContent: @Composable () -> Unit = {
    Row(
        modifier =
            Modifier.padding(
                horizontal = 10.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uses the project's own Icon composable, which is chosen by name and sized in sp.
        Icon(
            name = "star",
            color = LocalAppColors.current.favorite,
            size = 12.sp,
        )
        // Arrangement.Start adds no gap of its own, so this Spacer sets the 4 dp between star and
        // label.
        Spacer(modifier = Modifier.width(4.dp))
        // Its color differs from the icon's, so only the star carries the favorite accent.
        Text(
            text = "已收藏",
            style =
                TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 12.sp,
                ),
        )
    }
}

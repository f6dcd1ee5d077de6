/*
 * Draws a detail screen's top bar below the status bar. A back arrow at the start runs a
 * navigation callback when tapped, and a bold fixed title is pinned to the end. The outer column
 * holds only this one row.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.compose.NavigationAction
import app.ui.theme.LocalAppColors

class PostDetailTopBar(private val navigator: androidx.navigation.NavController) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here: statusBarsPadding comes before height and background,
            // so the 44 dp bar sits under the inset and the colour fills only the bar, not the
            // inset area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(44.dp)
                    .background(LocalAppColors.current.background),
                contentAlignment = Alignment.CenterStart
            ) {
                val colors = LocalAppColors.current
                // Keying remember on navigator keeps one NavigationAction across recompositions
                // until the controller changes. Padding comes before clickable, so the 16 dp gap
                // is not part of the tap target.
                Icon(name = "arrow-left", modifier = Modifier.padding(start = 16.dp).clickable(onClick = remember(navigator) { NavigationAction(navigator, 14) }), color = colors.onBackground, size = 20.sp)
                Text(
                    text = "I'mMaple枫叶",
                    color = colors.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.CenterEnd).padding(end = 16.dp)
                )
            }
        }
    }
}

/*
 * Hosts the team member inventory screen and draws the card for one member's stock summary. The
 * screen collects the view model's state flow as Compose state and asks the view model to load
 * team members when it enters composition. It then hands navigation, state and the view model to
 * TeamMemberInventoryContent inside the app theme. The card shows an avatar, name, phone,
 * position, update time, stock count, an optional debt and an optional tag, all taken from the
 * given TeamMemberStock.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.company.state.TeamMemberStock
import com.bribelix.ibest.ui.theme.IBestTheme
import coil.compose.AsyncImage
import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel
import app.ui.card.AppCard

@Composable
fun TeamMemberInventoryScreen(
    navController: NavController? = null,
    viewModel: TeamMemberInventoryViewModel = viewModel()
) {
    // The State object is passed down rather than read here, so composables that read state.value
    // recompose on changes and this function does not.
    val state = viewModel.state.collectAsState()

    // Keyed on Unit, the load runs once per entry into composition. Recomposition does not repeat
    // it, but leaving and re-entering composition does.
    LaunchedEffect(Unit) { viewModel.loadTeamMembers() }

    IBestTheme {
        TeamMemberInventoryContent(navController, state, viewModel)
    }
}

@Composable
fun TeamMemberStockCard(summary: TeamMemberStock) {
    // Zero content padding leaves the inner Row's 12dp padding as the card's only inner spacing.
    AppCard(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(0.dp)
    ) {
        // Top alignment keeps the avatar and the tag pinned to the top when the text column grows
        // taller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 头像
            AsyncImage(
                model = summary.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(21.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(8.dp))

            // 信息区
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = summary.name,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = summary.phone,
                    color = Color(0xFF9AA2B3),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    text = summary.position,
                    color = Color(0xFF9AA2B3),
                    style = MaterialTheme.typography.labelMedium
                )

                Spacer(modifier = Modifier.height(6.dp))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The update time is shown exactly as stored, with no formatting here.
                    Text(
                        text = summary.updateTime,
                        color = Color(0xFF9AA2B3),
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The stock count is followed directly by a one-character suffix, with no
                    // space between them.
                    Text(
                        text = "${summary.stock}品",
                        color = Color.Black,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // A null debt counts as 0.0, so the amount appears only when it is strictly
                    // positive. A debt of 12.5 prints as 12.5 plus its suffix, while 0.0 or null
                    // prints nothing.
                    if ((summary.debt ?: 0.0) > 0) {
                        Text(
                            text = "${summary.debt}款",
                            color = Color.Red,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            // Tag
            summary.tag?.let { tag ->
                Box(
                    modifier = Modifier
                        .background(
                            color = Color(0xFFE0F7FA),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    // This runs only for a non-null tag; an empty tag still draws the padded,
                    // tinted background with no text in it.
                    Text(
                        text = tag,
                        color = Color(0xFF009688),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}

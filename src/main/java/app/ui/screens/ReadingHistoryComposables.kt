/*
 * Builds the reading history UI from two composables: a card for one content item, and the screen
 * entry point. The card stacks the title, a row chosen by content type and the SKU code. It passes
 * clicks to the caller's onClick, so navigation decisions live outside it. The screen gets its
 * view model from Hilt and starts one load. It then passes the collected history state and the
 * NavController into a shared screen lambda drawn inside the app theme.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.compose.ComposableScreenLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.viewmodel.ReadingHistoryViewModel
import androidx.navigation.NavController
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Reading history list item
 */
@Composable
fun ReadingHistoryItem(contentItem: ContentItem, onClick: () -> Unit) {
    // The whole card is clickable and spans the full width, so a tap anywhere on it fires onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        // The weighted column takes the width left over after any other children of this row.
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Content info
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Long titles stop after two lines with an ellipsis, which caps how tall each card
                // can grow.
                Text(
                    text = contentItem.title,
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // Type 1 gets the VIP and author row, type 2 gets the video row, and any other
                // value, including null, gets a fixed label.
                when (contentItem.type) {
                    1 -> { // Text content
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Comparing with true treats a null isVip the same as false, so no VIP
                            // tag is shown.
                            if (contentItem.isVip == true) {
                                Text(
                                    text = "VIP",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.primary,
                                )
                            }
                            // A null author name falls back to a fixed placeholder label and is
                            // cut to one line.
                            Text(
                                text = contentItem.authorName ?: "未知作者",
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    2 -> { // Video content
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is 12dp, and its content description gives screen readers a
                            // label.
                            Icon(
                                imageVector = Icons.Filled.PlayCircle,
                                contentDescription = "视频",
                                modifier = Modifier.size(12.dp),
                            )
                            // The gap between the icon and the label is 12dp in total: 4dp from
                            // the spacer plus 8dp from the empty box.
                            Spacer(modifier = Modifier.width(4.dp))
                            Box(modifier = Modifier.width(8.dp))
                            // A null template name falls back to the same text used as the icon's
                            // description.
                            Text(
                                text = contentItem.templateChineseName ?: "视频",
                                style = MaterialTheme.typography.bodySmall,
                            )
                            // The badge and the spacer before it appear only when a badge exists;
                            // otherwise the row ends at the label.
                            if (contentItem.badge != null) {
                                Spacer(modifier = Modifier.width(8.dp))
                                // The Surface itself is transparent, so the 10% alpha primary tint
                                // with 4dp corners comes only from the background modifier.
                                Surface(
                                    color = Color.Transparent,
                                    modifier = Modifier.background(
                                        color = MaterialTheme.colorScheme.primary.copy(
                                            alpha = 0.1f
                                        ),
                                        shape = RoundedCornerShape(4.dp)
                                    ),
                                ) {
                                    Text(
                                        text = contentItem.badge,
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.primary,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                        }
                    }
                    else -> { // Unknown type
                        // Unknown types still get a one-line row, so cards keep a similar shape.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "未知类型",
                                style = MaterialTheme.typography.bodySmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
                // A null SKU code is shown as an empty string instead of hiding the Text.
                Text(
                    text = contentItem.skuCode.orEmpty(),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Reading history screen
 */
@Composable
fun ReadingHistoryScreen(navController: NavController, model: ReadingHistoryViewModel = hiltViewModel()) {
    // collectAsState subscribes to the flow and recomposes readers on each emission. The State
    // object is passed down, so its value is read where it is used.
    val state = model.historyFlow.collectAsState()

    // Load content list on first composition
    LaunchedEffect(Unit) {
        // The Unit key never changes, so recomposition does not rerun the load. The coroutine is
        // cancelled when the screen leaves composition, and the load runs again on a later entry.
        model.loadMyContentList()
    }

    // The theme wraps the scaffold lambda, so its colors and typography come from IBestTheme.
    IBestTheme {
        // ComposableScreenLambda kind 2: the Scaffold with the 浏览历史 bar, its content padding passed down for the
        // list to apply.
        ComposableScreenLambda(2, state, navController)()
    }
}

/*
 * Produces the item renderer for a lazy list of content items: each index picks an item, and kind
 * chooses how it is drawn.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui.compose.ScreenContentLambda5
import com.bribelix.android.content.data.model.ContentItem

/**
 * The index must lie within items, since items[index] throws otherwise; kind 0 gives the animated
 * layout, and every other value, such as 1 or -1, gives MyContentItem.
 */
fun FavoriteItemsLambda(
    kind: Int,
    items: List<ContentItem>,
    navController: NavController,
    state: MutableState<String?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    when (kind) {
        0 -> AnimatedVisibility(visible = true, enter = fadeIn() + expandVertically(), exit = fadeOut() + shrinkVertically()) {
            ScreenContentLambda5(item, navController, state)
        }
        else -> MyContentItem(item, ContentClickAction(navController, item), SetIdAction(item, state))
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/** The navigation host's content for [entry] (LazyListItemFactory's else kind): its destination's content in [scope]. */
class NavContentLambda(val kind: Int, val entry: NavBackStackEntry, val scope: AnimatedContentScope) {
    @Composable
    operator fun invoke() {
        val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = (entry.destination as ComposeNavigator.Destination).content
        content(scope, entry)
    }
}

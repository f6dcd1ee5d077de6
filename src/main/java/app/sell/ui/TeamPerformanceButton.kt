/*
 * Renders a full-width primary pill button in a lazy-list item. Its click runs a NavigationAction
 * built from the NavController with action code 10.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import button.ButtonVariant
import button.StyledButton
import androidx.navigation.NavController

class TeamPerformanceButton(private val performance: NavController) {
    @Composable
    operator fun invoke(scope: LazyItemScope): Unit = scope.run {
        // action 10 of the shared click handler
        val onClick = remember(performance) { NavigationAction(performance, 10) }
        // onClick is remembered per NavController, so recompositions reuse one handler. The cast
        // requires NavigationAction to be a no-argument function, otherwise it throws when the
        // button composes.
        StyledButton(
            modifier = Modifier.fillMaxWidth(),
            variant = ButtonVariant.PRIMARY,
            text = "查看团队业绩",
            pill = true,
            onClick = onClick as () -> Unit
        )
    }
}

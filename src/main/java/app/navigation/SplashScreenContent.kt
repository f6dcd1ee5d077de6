/*
 * Wraps the app's navigation graph as a composable function value that takes PaddingValues, so it
 * can be passed wherever such a content slot is expected. Each call starts the graph at the
 * "splash" route and forwards the session store and the user preferences.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.baseurl.SessionStore
import app.user.UserPreferences

class SplashScreenContent(
    val navController: NavHostController,
    val sessionStore: SessionStore,
    val userPreferences: UserPreferences,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The caller's padding goes onto the graph's modifier, so the screens stay inside the
        // space the caller leaves free.
        AppNavGraph(
            navController = navController,
            startDestination = "splash",
            authStateManager = sessionStore,
            userManager = userPreferences,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

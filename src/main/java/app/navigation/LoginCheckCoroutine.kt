/*
 * Navigates to the login route when the observed flag is true, popping up to destination id 0
 * inclusively, and then sets the store's navigate-to-login flag back to false.
 */
package app.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.baseurl.SessionStore

class LoginCheckCoroutine(
    private val navigator: NavController,
    private val dataSource: SessionStore,
    private val isLoggedIn: State<Boolean>
) {
    suspend fun execute() {
        if (isLoggedIn.value) {
            navigator.navigate("login") {
                popUpTo(0) { inclusive = true }
                launchSingleTop = true
            }
            dataSource.setNavigateToLogin(false)
        }
    }
}

/*
 * Decides where the splash screen goes once the logged-in flag is known. A null flag does nothing,
 * and false shows the consent dialog through the shared showLoadingState. True hides the dialog,
 * runs AppPermissionCheck concurrently in the caller's scope and waits two seconds before
 * navigating, so the route follows that result and the stored team status.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.screens.AppLambda
import app.user.UserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import androidx.navigation.NavController

class SplashLaunchEffect(
    private val userManager: UserPreferences,
    private val navController: NavController,
    private val loggedInState: State<Boolean?>,
    private val showLoadingState: MutableState<Boolean>,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Null means the flag has not been loaded yet; the caller reruns this effect whenever the
        // flag changes.
        val loggedIn = loggedInState.value ?: return
        if (!loggedIn) {
            // Show the consent dialog and wait
            showLoadingState.value = true
            return
        }
        // Run the check in the background while the splash stays visible for at least two seconds, then navigate
        showLoadingState.value = false
        val deferredLoggedInAction = scope.async { AppPermissionCheck(context)() }
        delay(2000)
        val isLoggedIn = deferredLoggedInAction.await()
        val target = if (!isLoggedIn) "login" else {
            val team = userManager.teamFlow.firstOrNull()
            // Only a loaded team whose status differs from "0" goes to resigned_employee; a
            // missing team or status "0" goes to forum.
            if (team != null && team.status != "0") "resigned_employee" else "forum"
        }
        navController.navigate(target) { AppLambda(25)(this) }
    }
}

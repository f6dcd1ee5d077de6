/*
 * Reacts to the login result. On success it reads the stored team once and navigates; on error it
 * moves the message into usernameState and empties the password.
 */
package app.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.login.LoginState
import androidx.navigation.NavController
import app.navigation.NavActionCallback
import kotlinx.coroutines.flow.first
import app.user.UserPreferences

suspend fun ResignedStateEffect(
    userRepository: UserPreferences,
    navController: NavController,
    uiState: State<LoginState>,
    usernameState: MutableState<String?>,
    passwordState: MutableState<String>,
) {
    if (uiState.value.success) {
        val user = userRepository.teamFlow.first()
        // A null user or a status of "0" leads to "forum"; any other status leads to
        // "resigned_employee".
        val route = if (user != null && user.status != "0") "resigned_employee" else "forum"
        navController.navigate(route) { NavActionCallback(navController, 9)(this) }
    }
    // This check is separate from the success branch, so both run if the state has success set and
    // an error.
    uiState.value.error?.let {
        usernameState.value = it
        passwordState.value = ""
    }
}

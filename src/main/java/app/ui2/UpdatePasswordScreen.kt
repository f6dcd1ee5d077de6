/*
 * Holds the change-password form. The field text and visibility flags live here, and the view
 * model's passwordState drives a navigation-and-message effect. A second effect, keyed on message,
 * runs ResetMessageAfterDelay, and UpdatePasswordContent2 draws the form from all of this state.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.login.ui.PasswordChangeEffect
import app.login.ui.ResetMessageAfterDelay
import app.login.ui.UpdatePasswordContent2
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel

@Composable
fun UpdatePasswordScreen(
    navController: NavController,
    viewModel: UpdatePasswordViewModel = hiltViewModel(),
) {
    // Plain remember, not rememberSaveable, so typed passwords and visibility flags are lost when
    // the activity is recreated.
    val currentPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmVisible = remember { mutableStateOf(false) }
    val uiState = viewModel.passwordState.collectAsState()
    val message = remember { mutableStateOf<String?>(null) }

    // This restarts whenever message changes, including when it returns to null.
    LaunchedEffect(message.value) {
        ResetMessageAfterDelay(message)
    }

    // This runs again for every new uiState value.
    LaunchedEffect(uiState.value) {
        // message is shared between both effects: any change this effect makes to it restarts the
        // effect keyed on message.value and cancels a run still in progress.
        PasswordChangeEffect(navController, uiState, message)
    }

    IBestTheme {
        UpdatePasswordContent2(
            navController,
            currentPassword,
            passwordVisible,
            newPassword,
            confirmVisible,
            viewModel,
            uiState,
            message,
        )
    }
}

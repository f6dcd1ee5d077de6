/*
 * Confirm handler for a password prompt that compares the entered text with the mobile value in
 * the user-info state. On a match it hides the prompt through visibleState and navigates by kind:
 * 0 goes to promotion_warning and any other value to letter_management. A mismatch shows an error
 * and leaves the prompt open.
 */
package app.growth.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.user.UserInfo
import app.invoice.InvoiceTitleWrapper
import toast.AppContext

class PasswordConfirmAction(
    private val navController: NavController?,
    private val passwordState: MutableState<String>,
    private val inputState: State<UserInfo?>,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // If the user info is null, its mobile is null and never equals the non-null
                // input, so this takes the error branch.
                if (passwordState.value == inputState.value?.mobile) {
                    visibleState.value = false
                    // With a null navController the prompt still closes, but nothing navigates.
                    navController?.navigate("promotion_warning")
                } else {
                    InvoiceTitleWrapper.showError(AppContext.context, "密码不正确")
                }
            }
            else -> {
                if (passwordState.value == inputState.value?.mobile) {
                    visibleState.value = false
                    navController?.navigate("letter_management")
                } else {
                    InvoiceTitleWrapper.showError(AppContext.context, "密码不正确")
                }
            }
        }
    }
}

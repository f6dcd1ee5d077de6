/*
 * Turns an option key into a UI action and can be passed directly as a (String) -> Unit click
 * callback. When kind is 0, it handles workbench options: one sets the verification flag, five
 * navigate to fixed routes, and any other key writes a clicked message built from the key. For any
 * other kind, only two keys are handled and every other key is ignored.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

class OptionClickHandler(
    private val navigator: NavController?,
    private val verificationState: androidx.compose.runtime.MutableState<Any?>,
    private val messageState: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Int
) : (String) -> Unit {
    companion object {
        const val KIND_CUSTOMER_WORKBENCH = 0
    }

    override fun invoke(option: String) {
        if (kind == KIND_CUSTOMER_WORKBENCH) {
            when (option) {
                "verification" -> verificationState.value = true
                "customer_leads_management" -> navigator?.navigate("customer_leads_management")
                "debt" -> navigator?.navigate("customer_debt")
                "major_customer" -> navigator?.navigate("big_customer_management")

                "large_customer_orders" -> navigator?.navigate("big_customer_order")
                "customer_assets" -> navigator?.navigate("customer_filter")
                else -> messageState.value = option + "功能已点击"
            }
        } else {
            if (option == "mailbox") {
                navigator?.navigate("mailbox")
            } else if (option == "letter_management") {
                // Letter management stores an empty string in the verification state and true in
                // the message state, the reverse of the types used in the workbench branch.
                verificationState.value = ""
                messageState.value = true
            }
        }
    }
}

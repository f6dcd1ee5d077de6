package app.sell.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import state.MessageState
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import androidx.navigation.NavController

/**
 * 提交结果副作用
 */
suspend fun SubmitResultEffect(
    context: Context,
    viewModel: CompanyLegalPersonViewModel,
    navController: NavController,
    submitState: State<MessageState>
) {
    // Only Success and ErrorMessage act. Any other state is ignored.
    when (val state = submitState.value) {
        MessageState.Success -> {
            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show()
            // Both outcomes set the message back to Idle after the toast.
            viewModel._messageState.value = MessageState.Idle
            // r() is called only on success, after the reset.
            navController.navigateUp()
        }
        is MessageState.ErrorMessage -> {
            Toast.makeText(
                context,
                state.message,
                Toast.LENGTH_SHORT
            ).show()
            viewModel._messageState.value = MessageState.Idle
        }
        else -> {}
    }
}

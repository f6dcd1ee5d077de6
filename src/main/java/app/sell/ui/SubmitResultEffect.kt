package app.sell.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.sell.state.ErrorMessage
import app.sell.state.LiabilityRow
import app.sell.state.ProfitRow
import app.sell.state.SubmitState
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import androidx.navigation.NavController

/**
 * 提交结果副作用
 */
suspend fun SubmitResultEffect(
    context: Context,
    viewModel: CompanyLegalPersonViewModel,
    navController: NavController,
    submitState: State<SubmitState>
) {
    // Only LiabilityRow and ErrorMessage act. Any other state is ignored.
    when (val state = submitState.value) {
        is LiabilityRow -> {
            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show()
            // Both outcomes set messageState to ProfitRow after the toast.
            viewModel.messageState.value = ProfitRow
            // r() is called only on success, after the reset.
            navController.navigateUp()
        }
        is ErrorMessage -> {
            Toast.makeText(
                context,
                state.message,
                Toast.LENGTH_SHORT
            ).show()
            viewModel.messageState.value = ProfitRow
        }
        else -> {}
    }
}

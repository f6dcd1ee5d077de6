/*
 * Draws the customer transfer screen as a Scaffold with a back-navigating top bar and the transfer
 * content, plus a notice bar laid over it whenever statusMessage holds text. The notice colours
 * are derived from the message itself, so one bar serves both success and error feedback.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.format.StringUtils
import app.ui.chip.IBestNoticeBar
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

class CustomerTransferContent3(private val onBack: NavController, private val viewModel: CustomerTransferViewModel, private val uiState: State<CustomerTransferUiState>, private val statusMessage: MutableState<String?>) {
    @Composable
    operator fun invoke() {
        // The Box stacks its children, so the notice bar, drawn after the Scaffold, appears on top
        // of it.
        androidx.compose.foundation.layout.Box(modifier = Modifier.fillMaxSize()) {
            Scaffold(
                topBar = NavigateBackLambda(onBack),
                containerColor = IBestTheme.colors.background,
                content = CustomerTransferContent2(viewModel, uiState),
            )
            val message = statusMessage.value
            if (message != null) {
                // Only a message that the contains check matches against "成功" uses colour d; any
                // other text is treated as an error and uses colour f.
                val isError = !StringUtils.contains(message, "成功", false)
                val textColor = if (isError) IBestTheme.colors.f else IBestTheme.colors.d
                val backgroundColor = textColor.copy(alpha = 0.1f)
                IBestNoticeBar(
                    text = message,
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                    modifier = Modifier.statusBarsPadding(),
                )
            }
        }
    }
}

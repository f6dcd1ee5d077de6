/*
 * Draws the pricing-template editing screen as a full-size Box that stacks a Scaffold
 * (back-navigation top bar plus the pricing template body) under an optional notice bar. The
 * pending, dialog and selected states are passed unchanged to PricingTemplateContent, so any
 * change made there is seen by whoever owns them. The notice bar is emitted after the Scaffold, so
 * it is drawn on top at the top-start corner.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.chip.IBestNoticeBar
import androidx.navigation.NavController

@Composable
fun EditPricingTemplateContent(
    navigator: NavController,
    scrollState: ScrollState,
    uiState: State<PricingTemplateUiState>,
    title: String,
    viewModel: EditPricingTemplateViewModel,
    pendingState: MutableState<PricingAreaState?>,
    dialogState: MutableState<DataInputState>,
    selectedState: MutableState<SlotInfo?>,
    message: MutableState<String?>,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Scaffold(
            topBar = { NavigateBackLambda(navigator, 3)() },
            containerColor = IBestTheme.colors.background,
        ) { _ ->
            PricingTemplateContent(
                scrollState,
                uiState,
                title,
                viewModel,
                navigator,
                pendingState,
                dialogState,
                selectedState,
            )
        }
        // Reading message.value here makes this block recompose whenever the message is set or
        // cleared, and a null message shows no bar.
        val messageText = message.value
        if (messageText != null) {
            // Both colors use the same substring test: a message containing this literal is shown
            // in the success color, and any other text in the error color. The background then
            // takes that color at 10% alpha.
            val messageContainerColor = if (messageText.contains("成功")) {
                IBestTheme.colors.success
            } else {
                IBestTheme.colors.error
            }
            val messageContentColor = if (messageText.contains("成功")) {
                IBestTheme.colors.success
            } else {
                IBestTheme.colors.error
            }
            IBestNoticeBar(
                modifier = Modifier.statusBarsPadding(),
                content = messageText,
                textColor = messageContentColor,
                backgroundColor = messageContainerColor.copy(alpha = 0.1f),
            )
        }
    }
}

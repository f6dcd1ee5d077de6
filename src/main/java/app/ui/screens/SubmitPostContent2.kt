/*
 * Shows the post submit form inside a scaffold with the app top bar and theme background. It
 * overlays a notice bar whenever messageState holds text. Every state holder and callback goes to
 * SubmitPostContent unchanged, so edits made there land in the caller's own MutableState objects.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.chip.IBestNoticeBar
import app.ui.theme.LocalAppColors

class SubmitPostContent2(
    private val navigator: NavController,
    private val titleState: MutableState<String>,
    private val contentState: MutableState<String>,
    private val onSubmit: () -> Unit,
    private val onBack: () -> Unit,
    private val imageState: MutableState<String?>,
    private val context: Context,
    private val pickerState: MutableState<Boolean>,
    private val statusState: MutableState<String>,
    private val draftKey: String,
    private val messageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Box draws later children on top, so the notice bar must stay after the Scaffold to
        // appear over it. TopStart pins the bar to the top edge, and statusBarsPadding keeps it
        // clear of the status bar.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The form stays composed while the bar comes and goes, so typed text held in the
            // states is kept when a message appears or messageState is set back to null.
            Scaffold(
                topBar = { IbestTopBar(navigator) },
                containerColor = LocalAppColors.current.background
            ) {
                SubmitPostContent(
                    titleState = titleState,
                    contentState = contentState,
                    onSubmit = onSubmit,
                    onBack = onBack,
                    imageState = imageState,
                    context = context,
                    pickerState = pickerState,
                    statusState = statusState,
                    draftKey = draftKey,
                    messageState = messageState,
                    loadingState = loadingState,
                )
            }
            // Notice bar drawn above the scaffold while a message is pending
            messageState.value?.let { message ->
                IBestNoticeBar(
                    text = message,
                    modifier = Modifier.statusBarsPadding(),
                )
            }
        }
    }
}

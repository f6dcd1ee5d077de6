package app.growth.ui

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavController
import app.compose.content.IBestUploaderFile
import app.mailbox.state.SubmitLetterState
import app.mailbox.ui.SubmitLetterContent
import app.ui.text.navBar
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel

/**
 * The letter branch (type 1) of ScreenContent.java in Kotlin: the 提交信件 bar with its back action over
 * the letter form on the theme's background. firstAction takes a photo and secondAction picks one from
 * the album (rememberImagePicker's pair); inputState shows the album/camera sheet.
 */
@Composable
fun ScreenContent(
    colors: ThemeColors,
    navController: NavController,
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    viewModel: SubmitLetterViewModel,
    context: Context,
    uiState: SubmitLetterState,
    items: List<IBestUploaderFile>,
    inputState: MutableState<Boolean>,
) {
    val state = rememberUpdatedState(uiState)
    Scaffold(
        topBar = { navBar(title = "提交信件", onStartClick = { navController.popBackStack() }) },
        containerColor = colors.background,
    ) { padding ->
        SubmitLetterContent(padding, viewModel, state, colors, items, inputState, onAlbumSelect = secondAction, onCameraSelect = firstAction, context = context)
    }
}

/*
 * Runs the letter-submission form. The view model's uiState supplies the images and the submitted
 * flag, and an image picker feeds chosen images back through DateRangeCallbacks. After submission
 * a success dialog shows the letter number, with both of its actions going through
 * SubmitDoneAction. ScreenContent draws the form itself.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.growth.ui.ScreenContent
import app.mailbox.ui.DialogReadyFlagSetter
import app.mailbox.ui.SubmitDoneAction
import app.parcel.rememberImagePicker
import app.ui.compose.DateRangeCallbacks
import app.ui.dialog.iBestDialog
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import app.ui.theme.LocalAppColors
import app.compose.content.FileStatus
import app.compose.content.IBestUploaderFile
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun submitLetterScreen(
    navController: NavHostController,
    model: SubmitLetterViewModel = hiltViewModel()
) {
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    val colors = LocalAppColors.current
    // 本地表单状态
    val isDialogVisible = remember { mutableStateOf(false) }
    val isConfirmVisible = remember { mutableStateOf(false) }


    // 添加弹窗选择回调
    val selectImage = remember(model) { DateRangeCallbacks(model, 4) }
    // rememberImagePicker returns a pair: the activity launcher and a function that starts
    // picking; both are handed to ScreenContent.
    val (launcher, launchPick) = rememberImagePicker(selectImage)

    // The list is recomputed only when state.images changes; each image becomes an uploader entry
    // that uses its URI string as both preview and name, with no size.
    val uiImageFiles = remember(state.images) {
        state.images.map { img ->
            IBestUploaderFile(
                previewUri = img.uri.toString(),
                isImage = true,
                name = img.uri.toString(),
                size = null,
                status = when {
                    // The order sets precedence: uploading beats an error, and an error beats
                    // uploaded.
                    img.uploading -> FileStatus.UPLOADING
                    img.error != null -> FileStatus.FAILED
                    img.uploaded -> FileStatus.DONE
                    else -> FileStatus.READY
                }
            ) }
    }

    // Runs DialogReadyFlagSetter with the state as it stood when submitted last changed, including
    // its first value on entry.
    LaunchedEffect(state.submitted) {
        DialogReadyFlagSetter(state, isDialogVisible)
    }


    // 弹窗
    if (isDialogVisible.value) {
        // The dismiss and confirm actions differ only in the final flag.
        val dismissAction = remember(model, navController) { SubmitDoneAction(model, navController, isDialogVisible, 0) }
        // The message is rebuilt on each recomposition, so it shows the current letterNo.
        val message = "您的信件已提交成功，编号：${state.letterNo}"
        // Like dismissAction, this is remembered inside the if, so both actions are dropped when
        // the dialog hides and built again the next time it opens.
        val confirmAction = remember(model, navController) { SubmitDoneAction(model, navController, isDialogVisible, 1) }
        iBestDialog(
            visible = true,
            onDismiss = { dismissAction() },
            title = "提交成功",
            message = message,
            confirmText = "确定",
            showCancelButton = false,
            onConfirm = { confirmAction() },
            )
    }

    // The dialog above is emitted before and outside this IBestTheme block; isConfirmVisible is
    // held here only so it can be passed down to ScreenContent.
    IBestTheme() {
        ScreenContent(colors, navController, launcher, launchPick, model, context, state, uiImageFiles, isConfirmVisible)
    }
}

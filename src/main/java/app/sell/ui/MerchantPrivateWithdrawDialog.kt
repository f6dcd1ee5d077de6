package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.compose.content.FileStatus
import app.compose.content.IBestUploaderFile
import app.sell.state.UploadImageCoroutine2
import app.ui.compose.UiAction
import app.ui.dialog.AppDialog
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import kotlinx.coroutines.launch

/**
 * 开通私户提现 (MerchantApplicationContent4's dialog): the two uploaders of MerchantApplicationContent3 share the page's
 * picker (MerchantApplicationScreen's getImageFromGallery; showAgreementPicker its shouldTransferCheck, which the tapped
 * uploader sets); confirming submits both uploaded URLs (UiAction kind 22: arg the agreement, state the order).
 */
@Composable
fun MerchantPrivateWithdrawDialog(viewModel: MerchantApplicationViewModel, show: MutableState<Boolean>, pickImage: () -> Unit,
                                  showAgreementPicker: MutableState<Boolean>) {
    val agreementPhotos = viewModel.imageState.collectAsState()
    val orderPhotos = viewModel.contractState.collectAsState()
    AppDialog(
        show = true,
        onDismissRequest = { show.value = false },
        title = "开通私户提现",
        showCancel = true,
        onConfirm = { show.value = false; UiAction(viewModel, agreementPhotos, orderPhotos, 22)() },
        content = {
            MerchantApplicationContent3(LocalAppColors.current, viewModel, pickImage, agreementPhotos, showAgreementPicker, orderPhotos)
        },
    )
}

/**
 * A picked image (ScreenCallbackHandler kind 1): kept only while its list is empty (one image each), shown READY,
 * then uploaded by UploadImageCoroutine2, which sets its URL and status.
 */
fun merchantImagePicked(viewModel: MerchantApplicationViewModel, uri: String, primary: Boolean) {
    val state = if (primary) viewModel.imageState else viewModel.contractState
    if (state.value.isNotEmpty()) return
    val name = uri.substringAfterLast('/').substringBeforeLast('.')
    state.value = listOf(IBestUploaderFile(url = uri, internalUri = uri, previewUri = uri, name = name, isImage = true, status = FileStatus.READY))
    viewModel.viewModelScope.launch { UploadImageCoroutine2(uri, viewModel, primary).run() }
}

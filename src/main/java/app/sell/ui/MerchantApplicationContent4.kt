/*
 * Lays out the merchant application screen in a Scaffold and then draws overlays on top of it,
 * based on the state holders that the caller owns. A non-null messageDialogState shows a prompt
 * dialog. A true showPrivateWithdrawDialog shows the private-withdrawal dialog. The ViewModel's
 * actionState picks a loading overlay, an error dialog or a success dialog. Only
 * messageDialogState and showPrivateWithdrawDialog are written here; actionState is cleared
 * through viewModel.resetActionState.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import app.loading.ShowLoading
import app.ui.dialog.AppDialog
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.navigation.NavController

/**
 * 商户申请页面内容
 *
 * 包含页面脚手架、提示对话框、开通私户提现对话框，
 * 以及操作状态（加载中 / 错误 / 成功）的展示
 */

@Composable
fun MerchantApplicationContent4(
    diaryState: State<String>,
    viewModelState: State<String>,
    viewModel: MerchantApplicationViewModel,
    navigator: NavController,
    resultState: State<*>,
    uriHandler: UriHandler,
    pageState: State<*>,
    messageDialogState: MutableState<ConfirmDialogConfig?>,
    showPrivateWithdrawDialog: MutableState<Boolean>,
    onLoginClick: () -> Unit,
    info: MutableState<String>,
    actionState: State<MerchantApplicationViewModel.ActionState>,
) {
    // The theme colors are read once here and shared by the top bar, the body, the loading overlay
    // and the dialog content.
    val colors = IBestTheme.colors

    Scaffold(
        topBar = { MerchantApplicationTopBar(navigator) },
        containerColor = colors.background,
        content = { padding ->
            MerchantApplicationBody(
                padding,
                colors,
                navigator,
                viewModel,
                resultState,
                uriHandler,
                pageState,
                messageDialogState,
                showPrivateWithdrawDialog,
            )
        },
    )

    // 提示对话框
    val messageDialog = messageDialogState.value
    // The state is copied into a local first so that it smart-casts to non-null. The callbacks
    // then capture this same config. Dismissing sets the state to null, while confirming only runs
    // the config's onConfirm.
    if (messageDialog != null) {
        AppDialog(
            show = true,
            onDismissRequest = { messageDialogState.value = null },
            title = "提示",
            message = messageDialog.message,
            showCancel = true,
            onConfirm = { messageDialog.onConfirm() },
        )
    }

    // 开通私户提现对话框
    if (showPrivateWithdrawDialog.value) {
        // Inside this branch, show is always true. The confirm action sends the current text of
        // diaryState and viewModelState to openPrivateWithdrawal.
        AppDialog(
            show = showPrivateWithdrawDialog.value,
            onDismissRequest = { showPrivateWithdrawDialog.value = false },
            title = "开通私户提现",
            showCancel = true,
            onConfirm = { viewModel.openPrivateWithdrawal(diaryState.value, viewModelState.value) },
            content = {
                PrivateWithdrawDialogContent(
                    colors,
                    viewModel,
                    onLoginClick,
                    diaryState,
                    info,
                    viewModelState,
                )
            },
        )
    }

    // actionState.value is read through the State interface, so Kotlin cannot smart-cast it after
    // the is-check. An explicit cast is needed to get at message.
    if (actionState.value is MerchantApplicationViewModel.ActionState.Loading) {
        val loading = actionState.value as MerchantApplicationViewModel.ActionState.Loading
        ShowLoading(
            modifier = Modifier.fillMaxSize(),
            color = colors.primary,
            message = loading.message,
            textColor = colors.primary,
            backgroundColor = colors.surface,
        )
    }

    // Both dismissing and confirming reset the action state, which removes this dialog on the next
    // recomposition.
    if (actionState.value is MerchantApplicationViewModel.ActionState.Error) {
        val error = actionState.value as MerchantApplicationViewModel.ActionState.Error
        AppDialog(
            show = true,
            onDismissRequest = { viewModel.resetActionState() },
            title = "错误",
            message = error.message,
            onConfirm = { viewModel.resetActionState() },
        )
    }

    if (actionState.value is MerchantApplicationViewModel.ActionState.Success) {
        val message = (actionState.value as MerchantApplicationViewModel.ActionState.Success).message
        // A Success with an empty message shows no dialog and is not reset here, so actionState
        // stays Success.
        if (message.isNotEmpty()) {
            AppDialog(
                show = true,
                onDismissRequest = { viewModel.resetActionState() },
                title = "成功",
                message = message,
                onConfirm = { viewModel.resetActionState() },
            )
        }
    }
}

package app.sell.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import app.compose.content.IBestUploaderFile
import app.sell.state.AccountCardState
import app.sell.state.ActionState
import app.sell.state.ApplicationState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.ui.compose.EventHandlerLambda
import app.ui.compose.ProductQuantityUpdater
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.lazy.LazyItemScope
import app.navigation.FinanceRouteHandler
import app.sell.state.MerchantAccountLoaded
import app.ui.dialog.AppDialog
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.sell.data.model.MerchantAccountData
import app.sell.state.ApplicationSuccessState
import app.sell.state.ErrorResult8
import app.sell.state.ErrorState3
import app.sell.state.SuccessMessage2
import app.ui.empty.EmptyPlaceholder
import app.ui.tag.AppButton
import app.ui.tag.BadgeVariant
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.MerchantApplicationItem
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

/**
 * 入网申请记录's body (the first commit's MerchantApplicationScreen draws it): the merchant's grid (its 私户提现 dialog
 * picks through the screen's getImageFromGallery, shouldTransferCheck its agreement/order switch), then each application
 * as its MerchantApplicationCard (type, status tag, merchant, number, time, the notice / sign / cancel actions its status
 * allows, state). A finished action's message, and a failed one's, show once as a toast.
 */
@Composable
fun MerchantApplicationContent(
    imageUrlList: List<IBestUploaderFile>,
    applyTypeState: List<IBestUploaderFile>,
    viewModel: MerchantApplicationViewModel,
    navController: NavController,
    formDataState: AccountCardState,
    context: UriHandler,
    stepDataState: ApplicationState,
    errorMessgae: String?,
    notice2: Boolean,
    getImageFromGallery: () -> Unit,
    shouldTransferCheck: MutableState<Boolean>,
    uiState: ActionState
) {
    val colors = LocalAppColors.current
    val toastContext = LocalContext.current
    LaunchedEffect(uiState) {
        if (uiState is SuccessMessage2) Toast.makeText(toastContext, uiState.message, Toast.LENGTH_SHORT).show()
    }
    LaunchedEffect(uiState) {
        if (uiState is ErrorResult8) Toast.makeText(toastContext, uiState.message, Toast.LENGTH_SHORT).show()
    }
    val confirm = remember { mutableStateOf<Any?>(null) }

    Scaffold(
        topBar = { navBar(title = "入网申请记录", onBack = { navController.navigateUp() }) },
        containerColor = colors.background
    ) { padding ->
        // The grid is the list's first item (MerchantApplicationContent, the first commit's), then the records.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(bottom = 6.dp)) {
            (stepDataState as? MerchantAccountLoaded)?.let { item { MerchantActionGrid(it.data, navController, viewModel, confirm, getImageFromGallery, shouldTransferCheck) } }
            when (val state = formDataState) {
                is ApplicationSuccessState -> if (state.data.list.isEmpty()) {
                    item { EmptyPlaceholder(modifier = Modifier.fillMaxWidth(), text = "暂无申请记录") }
                } else {
                    items(state.data.list) { item ->
                        MerchantApplicationCard(item, onNotice = { Toast.makeText(toastContext, it.beizhu, Toast.LENGTH_SHORT).show() },
                            onCancel = EventHandlerLambda(21, viewModel, item),
                            onSign = EventHandlerLambda(22, context, item),
                            // The notice request carries the kind (8 SMS, 9 email) and the application number.
                            onNotify = { type -> ProductQuantityUpdater(5, viewModel, item)(type.toString()) })
                    }
                }
                is ErrorState3 -> item { MerchantErrorItem(rememberUpdatedState(state)) }
                else -> item { Box(modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) { ShowLoading() } }
            }
        }
    }
    // The channel's confirmation (MerchantConfirmClick's texts); confirming runs its application.
    (confirm.value as? ConfirmDialogConfig)?.let { config ->
        AppDialog(show = true, onDismissRequest = { confirm.value = null }, title = config.title, message = config.message, showCancel = true,
            onConfirm = { confirm.value = null; config.onConfirm() })
    }
}

/**
 * The merchant's actions (the first commit's MerchantApplicationContent: ScreenContentLambda.merchantApplicationContent in
 * its FlowRow): each application's button puts its confirmation into confirm (MerchantConfirmClick); 私户提现 opens MerchantPrivateWithdrawDialog with the screen's picker.
 */
@Composable
private fun LazyItemScope.MerchantActionGrid(account: MerchantAccountData, navController: NavController, viewModel: MerchantApplicationViewModel,
                               confirm: MutableState<Any?>, pickImage: () -> Unit, agreementPicked: MutableState<Boolean>) {
    val withdraw = remember { mutableStateOf(false) }
    if (withdraw.value) MerchantPrivateWithdrawDialog(viewModel, withdraw, pickImage, agreementPicked)
    MerchantApplicationContent(account, navController, viewModel, confirm, withdraw)(this)
}

/** One grid cell: the first commit's ActionGridButton, for the grid's handlers (Function0 of any result). */
@Composable
internal fun actionGridButton(label: String, onClick: () -> Any?) = ActionGridButton(label) { onClick() }

/** The application's status tag (RowContentLambda's default kind, MerchantApplicationCard's), on the right. */
@Composable
internal fun MerchantApplicationStatusTag(item: MerchantApplicationItem) {
    val (statusText, variant) = when (item.status) {
        0 -> "失败" to BadgeVariant.DANGER
        10 -> "申请中" to BadgeVariant.PRIMARY
        15 -> "短信、邮件验证" to BadgeVariant.WARNING
        20 -> "申请已驳回" to BadgeVariant.DANGER
        28 -> "取消" to BadgeVariant.DEFAULT
        30 -> "等待签约" to BadgeVariant.WARNING
        40 -> "成功" to BadgeVariant.SUCCESS
        else -> "未知状态(${item.status})" to BadgeVariant.DEFAULT
    }
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        AppButton(variant = variant, text = statusText, plain = true)
    }
}

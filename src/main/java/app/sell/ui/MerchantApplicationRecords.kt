package app.sell.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.loading.ShowLoading
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import app.sell.state.SendNotificationCoroutine
import app.sell.state.SuccessMessage2
import app.sell.state.cancelInternetApplyCoroutine
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import app.ui.tag.AppButton
import app.ui.tag.BadgeVariant
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.MerchantApplicationItem
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import kotlinx.coroutines.launch

/**
 * 入网申请记录: the merchant's applications as the view model loads them, each card with its type,
 * status tag, number, time and the sign / cancel actions its status allows.
 */
@Composable
fun MerchantApplicationScreen(
    viewModel: MerchantApplicationViewModel = hiltViewModel(),
    navController: NavController
) {
    val colors = LocalAppColors.current
    val formState by viewModel.formState.collectAsState()
    val status by viewModel.statusState.collectAsState()
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    // A finished action's message shows once as a toast.
    LaunchedEffect(status) {
        when (val s = status) {
            is SuccessMessage2 -> Toast.makeText(context, s.message, Toast.LENGTH_SHORT).show()
            is ErrorResult8 -> Toast.makeText(context, s.message, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    val step by viewModel.stepState.collectAsState()
    val confirm = remember { mutableStateOf<Any?>(null) }

    Scaffold(
        topBar = { navBar(title = "入网申请记录", onBack = { navController.navigateUp() }) },
        containerColor = colors.background
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        (step as? MerchantAccountLoaded)?.let { MerchantActionGrid(it.data, navController, viewModel, confirm) }
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            when (val state = formState) {
                is ApplicationSuccessState -> if (state.data.list.isEmpty()) {
                    EmptyPlaceholder(modifier = Modifier.align(Alignment.Center), text = "暂无申请记录")
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 6.dp)) {
                        items(state.data.list) { item ->
                            AppCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                                MerchantApplicationHeader(item)
                                Spacer(Modifier.height(12.dp))
                                MerchantApplicationCardContent(
                                    application = item,
                                    colors = colors,
                                    // The notice request carries the kind (8 SMS, 9 email) and the application number.
                                    onNotify = { type ->
                                        viewModel.viewModelScope.launch { SendNotificationCoroutine(viewModel, type.toString(), item.applyNo)() }
                                    },
                                    onSign = { uriHandler.openUri(item.applySignUrl) },
                                    onCancel = { viewModel.viewModelScope.launch { cancelInternetApplyCoroutine(viewModel, item.id) } }
                                )
                                Spacer(Modifier.height(12.dp))
                                MerchantApplicationStateRow(item, onNotice = { Toast.makeText(context, it.beizhu, Toast.LENGTH_SHORT).show() },
                                    onSign = { uriHandler.openUri(item.applySignUrl) })
                            }
                        }
                    }
                }
                is ErrorState3 -> Text(state.message, modifier = Modifier.align(Alignment.Center), color = colors.textSecondary)
                else -> ShowLoading(modifier = Modifier.align(Alignment.Center))
            }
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
 * The merchant's actions, the first commit's ScreenContentLambda.merchantApplicationContent: each application's button
 * puts its confirmation into confirm (MerchantConfirmClick); 私户提现 opens MerchantPrivateWithdrawDialog.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MerchantActionGrid(account: MerchantAccountData, navController: NavController, viewModel: MerchantApplicationViewModel,
                               confirm: MutableState<Any?>) {
    val withdraw = remember { mutableStateOf(false) }
    if (withdraw.value) MerchantPrivateWithdrawDialog(viewModel, withdraw)
    @Suppress("UNCHECKED_CAST")
    FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = merchantApplicationContent(account, navController, viewModel, confirm as MutableState<Boolean>, withdraw))
}

/** One grid cell (MerchantApplicationScreen.kt's ActionGridButton): a small primary button, three to a row. */
@Composable
internal fun actionGridButton(label: String, onClick: () -> Any?) {
    Box(modifier = Modifier.fillMaxWidth(0.3f).padding(bottom = 10.dp)) {
        StyledButton(modifier = Modifier.fillMaxWidth(), variant = ButtonVariant.PRIMARY, size = ButtonSize.SMALL, text = label, onClick = { onClick() })
    }
}

/** The application's type on the left, its status tag (RowContentLambda's default kind) on the right. */
@Composable
private fun MerchantApplicationHeader(item: MerchantApplicationItem) {
    val title = when (item.applyType) {
        0, 1, 20 -> "基础入网"
        2 -> "当日结算"
        3 -> "商户转账"
        5 -> "微信支付"
        6 -> "私户提现"
        7 -> "微信扫码支付"
        10 -> "费率变更"
        11 -> "证照变更"
        else -> "未知类型(${item.applyType})"
    }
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
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium))
        AppButton(variant = variant, text = statusText, plain = true)
    }
}

/** A label and its value on one line (the info rows of MerchantApplicationCardContent). */
@Composable
fun merchantApplyInfoRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = TextStyle(color = LocalAppColors.current.textSecondary, fontSize = 14.sp))
        Text(value, style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium))
    }
}

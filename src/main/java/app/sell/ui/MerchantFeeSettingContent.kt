/*
 * Builds the merchant fee settings screen as an object that is called like a composable. A nav bar
 * with a back action is always shown. Below it, uiState picks one of three bodies: a spinner, an
 * error view, or a scrollable form. invoke reads uiState.value, so the screen recomposes when that
 * State changes. Every edit, retry and save goes to the view model, whose state then flows back
 * here.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.sell.state.MerchantFeeSettingUiState
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
import K0.ErrorRetryView
import app.ui.theme.LocalAppColors
import app.ui.text.navBar
import app.components.PrimaryButton
import button.ButtonType

/**
 * 商户手续费设置内容组合 - 负责整个页面内容的组装和状态处理
 * 顶部导航栏，按状态显示加载、错误或设置表单，底部保存按钮
 */
class MerchantFeeSettingContent(
    private val onBack: () -> Unit,
    private val viewModel: MerchantFeeSettingViewModel,
    private val uiState: State<MerchantFeeSettingUiState>
) {

    /**
     * The invoke operator lets a caller render the screen by calling an instance as content().
     */
    @Composable
    operator fun invoke() {
        val colors = LocalAppColors.current

        Column(
            modifier = Modifier.fillMaxSize().background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The nav bar sits outside the when, so back stays reachable during loading and error
            // too.
            navBar(title = "商户手续费", onStartClick = onBack)

            // Branch order sets priority: when isLoading and error are both set, only the spinner
            // shows, and the form needs both to be clear.
            when {
                uiState.value.isLoading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        ShowLoading()
                    }
                }
                // 错误
                uiState.value.error != null -> {
                    // The elvis only satisfies the non-null message type, because error is re-read
                    // through State and cannot be smart-cast. Retry reloads the settings, and
                    // dismiss asks the view model to clear the error.
                    ErrorRetryView(
                        message = uiState.value.error ?: "",
                        onRetry = { viewModel.loadSettings() },
                        onDismiss = { viewModel.clearError() }
                    )
                }
                else -> {
                    // 正常内容
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(Modifier.height(16.dp))
                        InfoBox()
                        Spacer(Modifier.height(24.dp))
                        // These values are read fresh on each recomposition, so the controls show
                        // what the view model holds after each update.
                        val status = uiState.value.status
                        val minAmount = uiState.value.minAmount
                        val rechargeAmount = uiState.value.rechargeAmount

                        // Changes go to the view model and are not kept in local state; without
                        // its updates the controls would not change.
                        SettingItems(
                            autoRecharge = status,
                            threshold = minAmount,
                            amount = rechargeAmount,
                            onAutoRechargeChange = viewModel::updateStatus,
                            onThresholdChange = viewModel::updateMinAmount,
                            onAmountChange = viewModel::updateRechargeAmount
                        )
                        Spacer(Modifier.height(32.dp))

                        // saveSettings takes no arguments, so it must save from the view model's
                        // own current values; isSaving drives the button's loading look.
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            type = ButtonType.PRIMARY,
                            text = "保存设置",
                            isLoading = uiState.value.isSaving,
                            onClick = viewModel::saveSettings
                        )
                        // The bottom spacer keeps the button off the scroll end.
                        Spacer(Modifier.height(32.dp))
                    }
                }
            }
        }
    }
}

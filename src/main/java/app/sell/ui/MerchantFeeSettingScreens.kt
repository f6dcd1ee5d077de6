/*
 * Builds the merchant fee settings screen in Compose. The entry composable reads the view model's
 * state flow, starts one effect on entry and another whenever the save flag changes, and hands
 * rendering to a themed top-bar content composable. The other composables are stateless pieces: an
 * explanatory banner, a generic row with a title and a toggle or text field, and a three-row group
 * for the auto-recharge switch, threshold and amount. Values come in as parameters and edits go
 * out only through callbacks, so the caller owns all state.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.divider.divider
import app.ui.theme.LocalAppColors
import app.ui.toggle.ToggleSwitch
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
import textfield.FieldOptions
import textfield.IBestField
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 商户手续费设置主界面
 */
@Composable
public fun MerchantFeeSettingScreen(
    onBackClick: () -> Unit,
    onSaveSuccess: () -> Unit,
    viewModel: MerchantFeeSettingViewModel = hiltViewModel()
) {
    // Recomposes whenever the view model's state flow emits, so uiState always holds the latest
    // emitted value.
    val uiState by viewModel.state.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition, and recomposition does not
    // restart it.
    LaunchedEffect(Unit) {
        MerchantFeeLoadEffect(viewModel)
    }

    // 监听保存成功
    LaunchedEffect(uiState.saveSuccess) {
        // Restarts each time saveSuccess changes, including a change back to an earlier value, and
        // receives the uiState snapshot current at that moment.
        MerchantFeeSaveEffect(onSaveSuccess, viewModel, uiState)
    }

    IBestTheme {
        MerchantFeeTopBarContent(onBackClick, viewModel, uiState)
    }
}

/**
 * Explains the auto-recharge rule. With a threshold of 50 and an amount of 50 yuan, a fee balance
 * that falls under 50 triggers a 50 yuan transfer from the wallet balance into the fee account.
 */
@Composable
fun InfoBox() {
    val colors = LocalAppColors.current
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.accent.copy(alpha = 0.1f), androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Text(
            text = "账户手续费低于某个设定值就自动充值，如设置低于50元，自动充值50元；则手续费在低于50元时，自动从事业家钱包余额中扣减50元，充值入手续费账户",
            color = colors.accent,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }
}

/**
 * The title takes all the width left after the fixed 200dp field or the switch, through
 * weight(1f).
 */
@Composable
fun SettingItemRow(
    title: String,
    modifier: Modifier = Modifier,
    showSwitch: Boolean = false,
    switchChecked: Boolean = false,
    onSwitchChange: (Boolean) -> Unit = {},
    showField: Boolean = false,
    fieldValue: String = "",
    onFieldChange: (String) -> Unit = {},
    suffix: String = ""
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 标题
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colors.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )

        // The switch wins when both flags are true; if neither is set, the row shows only its
        // title.
        if (showSwitch) {
            // 使用自定义Toggle开关
            ToggleSwitch(
                checked = switchChecked,
                onCheckedChange = onSwitchChange
            )
        } else if (showField) {
            IBestField(
                modifier = Modifier.width(200.dp),
                value = fieldValue,
                onValueChange = onFieldChange,
                suffix = suffix,
                options = FieldOptions.DIGIT
            )
        }
    }
}

// 自动充值设置项
@Composable
fun SettingItems(
    autoRecharge: Boolean,
    threshold: String,
    amount: String,
    onAutoRechargeChange: (Boolean) -> Unit,
    onThresholdChange: (String) -> Unit,
    onAmountChange: (String) -> Unit
) {
    // Dividers separate the rows, and threshold and amount are passed through as unparsed strings.
    Column {
        SettingItemRow(
            title = "自动充值状态",
            showSwitch = true,
            switchChecked = autoRecharge,
            onSwitchChange = onAutoRechargeChange
        )
        divider()
        SettingItemRow(
            title = "低于金额自动充值",
            showField = true,
            fieldValue = threshold,
            onFieldChange = onThresholdChange,
            suffix = "低于该金额自动充值（元）"
        )
        divider()
        SettingItemRow(
            title = "自动充值金额",
            showField = true,
            fieldValue = amount,
            onFieldChange = onAmountChange,
            suffix = "自动充值金额（元）"
        )
    }
}

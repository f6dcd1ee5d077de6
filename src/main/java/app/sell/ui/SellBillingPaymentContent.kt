/*
 * Builds the body of the payment screen: a prompt, a card whose QR content is driven by
 * paymentState, and a full-width button that asks the view model to query the payment status for
 * orderNo. The button is enabled only while paymentState holds SuccessQrCode. The Column and an
 * optional notice bar are stacked in a Box, so a non-null message in messageState appears over the
 * top of the page.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import button.ButtonVariant
import app.ui.chip.IBestNoticeBar
import button.StyledButton
import androidx.compose.material3.MaterialTheme
import app.sell.state.EventBase
import app.sell.state.SuccessQrCode
import app.ui.card.AppCard as Card
import com.bribelix.ibest.ui.theme.IBestTheme

// 支付界面的Compose实现
@Composable
fun SellBillingPaymentContent(
    padding: PaddingValues,
    orderNo: String?,
    viewModel: SellBillingPaymentViewModel,
    qrCodeState: State<String?>,
    paymentState: State<EventBase>,
    messageState: MutableState<String?>
) {
    val colors = IBestTheme.colors

    // The notice bar is declared after the Column in this TopStart Box, so it is drawn over the
    // content instead of pushing it down.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's padding is applied first, then a further 24 dp horizontally and 32 dp
        // vertically inside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 24.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // 文案提示
            Column(
                modifier = Modifier.padding(bottom = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = "请向顾客扫码进行支付",
                    color = colors.textPrimary,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // 支付二维码卡片
            Card(
                modifier = Modifier.width(300.dp),
                cornerRadius = 16.dp,
                contentPadding = PaddingValues(32.dp),
                elevation = 8.dp
            ) {
                // PaymentQrContent receives the State object rather than its value, so it reads
                // paymentState and recomposes on its own.
                PaymentQrContent(paymentState)
            }
            // The button below is disabled for every payment state except SuccessQrCode. orderNo
            // may be null and is handed to methodQueryPayStatus as is.
            Spacer(modifier = Modifier.height(32.dp))
            // 查询支付状态按钮
            StyledButton(
                onClick = {
                    viewModel.methodQueryPayStatus(orderNo)
                },
                variant = ButtonVariant.PRIMARY,
                disabled = !(paymentState.value is SuccessQrCode),
                block = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                text = "点击这里，查询支付状态",
            )
        }

        // The bar appears only while the message is non-null. This composable never clears
        // messageState, so hiding the bar is left to whoever writes it. statusBarsPadding keeps
        // the bar below the system status bar.
        messageState.value?.let { msg ->
            val backgroundColor = colors.warning.copy(alpha = 0.1f)
            // The warning colour is used at full strength for text and at 10% alpha for the
            // background.
            val textColor = colors.warning
            // The icon is passed by name as a string to the notice bar's leading icon.
            val icon = "info-o"
            IBestNoticeBar(
                text = msg,
                backgroundColor = backgroundColor,
                textColor = textColor,
                modifier = Modifier.statusBarsPadding(),
                leadingIcon = icon
            )
        }
    }
}

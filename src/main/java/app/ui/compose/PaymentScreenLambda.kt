/*
 * Builds the payment screen from a Scaffold and an optional notice bar, both inside one full-size
 * Box, so the bar is drawn over the scaffold instead of pushing it down. The top bar is built from
 * the state callback, and the body from the order id, callback, callbackKey, uiState and view
 * model. The notice bar appears only while callback2 holds a message.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel
import app.ui.chip.IBestNoticeBar
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 支付页面内容：脚手架页面，有错误信息时在顶部显示提示条
 */
class PaymentScreenLambda(@JvmField val state: () -> Unit, @JvmField val orderId: String, @JvmField val callback: String, @JvmField val callbackKey: Int, @JvmField val uiState: State<app.company.state.OrderPaymentState>, @JvmField val stateKey: OrderPaymentViewModel, @JvmField val callback2: MutableState<String?>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            val colors = IBestTheme.colors
            val topBarContent = PaymentTopBarContent(state)
            // A new OrderPaymentContent2 is built on every recomposition and invoked directly with
            // the Scaffold's padding values.
            Scaffold(topBar = topBarContent, containerColor = colors.background, content = { OrderPaymentContent2(orderId, callback, callbackKey, uiState, stateKey)(it) })
            val value = callback2.value
            // Reading callback2.value makes this scope recompose when the message changes, and
            // setting it back to null removes the bar.
            if (value != null) {
                // statusBarsPadding keeps the bar below the system status bar.
                IBestNoticeBar(
                    modifier = Modifier.statusBarsPadding(),
                    text = value,
                    backgroundColor = colors.error,
                    textColor = colors.errorContent
                )
            }
        }
    }
}

/*
 * Lays out the order payment screen from a single OrderPaymentState. While qrBase64 is null it
 * shows a scrolling list built by OrderLazyColumnContent; once a QR image is present it switches
 * to a card with the QR, a spacer and a status-query button. Each branch reads stateHolder.value,
 * so a change of qrBase64 or isCheckingStatus recomposes the screen and can swap the layout.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.queryPayResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.company.state.OrderPaymentState
import button.ButtonVariant
import button.StyledButton
import app.ui.card.AppCard
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel

class OrderPaymentContent2(
    val orderId: String,
    val paymentTitle: String,
    val pageIndex: Int,
    val stateHolder: State<OrderPaymentState>,
    val viewModel: OrderPaymentViewModel
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (stateHolder.value.qrBase64 == null) {
                // Keyed on all five inputs, so the list content object is reused across
                // recompositions until one of them changes.
                val content = remember(orderId, paymentTitle, pageIndex, stateHolder, viewModel) {
                    OrderLazyColumnContent(orderId, paymentTitle, pageIndex, stateHolder, viewModel)
                }
                // weight(1f) gives the list all height left in the Column, so it scrolls rather
                // than growing past the screen.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = content
                )
            } else {
                AppCard(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    elevation = 8.dp,
                    contentPadding = PaddingValues(24.dp),
                    content = { PaymentQrContent(stateHolder)(this) }
                )

                /**
                 * 添加了一个透明间隔，将下面的点击栏位移动到底部
                 */
                Spacer(Modifier.weight(1f))

                // Lets the user query the customer's payment status.
                val isCheckingStatus = stateHolder.value.isCheckingStatus
                // The query runs in viewModelScope, so it is cancelled only when the ViewModel is
                // cleared, not when this screen leaves composition; the trailing Unit makes the
                // lambda return Unit instead of the Job.
                val onClick = remember(viewModel, orderId) {
                    { viewModel.viewModelScope.launch { viewModel.queryPayResult(orderId) }; Unit }
                }
                StyledButton(
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    variant = ButtonVariant.WARNING,
                    text = "请点击这里，查询客户支付状态",
                    loading = isCheckingStatus,
                    onClick = onClick
                )
            }
        }
    }
}

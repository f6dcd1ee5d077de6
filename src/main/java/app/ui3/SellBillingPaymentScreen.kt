/*
 * Shows the payment screen for one bill. It loads payment methods and status for billingId,
 * rechecks the bill each time the status changes, and can open the pay-QR dialog. The error text,
 * the QR URL and the dialog flag are local state shared by the three effects, the dialog and the
 * content.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.sell.ui.CheckBillingStatusEffect
import app.sell.ui.ClearStateAfterDelay
import app.sell.ui.LoadBillingPaymentCoroutine
import app.ui.compose.ScaffoldContentLambda
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun sellBillingPaymentScreen(
    billingId: String,
    navController: NavHostController,
    model: SellBillingPaymentViewModel = hiltViewModel()
) {
    val state = model.paymentMethods.collectAsState()
    val billingDetailState = model.paymentStatus.collectAsState()
    val error = remember { mutableStateOf<String?>(null) }
    val isPayQrVisible = remember { mutableStateOf(false) }
    val payQrCodeUrl = remember { mutableStateOf<String?>("") }

    // 出错后清除提示
    LaunchedEffect(error.value) {
        ClearStateAfterDelay(error)
    }
    // 首次进入加载支付信息和明细
    LaunchedEffect(billingId) {
        // Invoked with the effect's own CoroutineScope, so its work is cancelled when billingId
        // changes or the screen leaves composition.
        LoadBillingPaymentCoroutine(model, billingId)(this)
    }
    // billingDetailState变更时校验账单状态
    LaunchedEffect(billingDetailState.value) {
        CheckBillingStatusEffect(navController, model, billingDetailState, payQrCodeUrl, isPayQrVisible, error)
    }

    if (isPayQrVisible.value) {
        // payQrCodeDialog applies IBestTheme itself, and a null URL is passed on as "". Closing
        // the dialog also pops this screen off the back stack.
        payQrCodeDialog(
            qrCodeUrl = payQrCodeUrl.value ?: "",
            onDismiss = {
                isPayQrVisible.value = false
                navController.popBackStack()
            }
        )
    }

    IBestTheme {
        ScaffoldContentLambda(navController, model, billingId, state, billingDetailState, error)
    }
}

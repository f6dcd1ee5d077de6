package app.ui.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.sell.state.EventBase
import app.sell.state.FlowRow
import app.sell.state.SuccessQrCode
import app.sell.ui.SellBillingPaymentContent
import app.ui.text.navBar
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The scaffold of 支付订单 (sellBillingPaymentScreen; ScaffoldContentLambda.java kind 6 is its decompiled form):
 * the top bar goes back, the page on the theme's primary color shows the bill's pay QR (the view model's QR
 * state once it holds SuccessQrCode) and the pay status query.
 */
@Composable
fun ScaffoldContentLambda(
    navController: NavHostController,
    model: SellBillingPaymentViewModel,
    billingId: String,
    state: State<EventBase>,
    billingDetailState: State<FlowRow>,
    error: MutableState<String?>,
) {
    val qrCode = remember(state) { derivedStateOf { (state.value as? SuccessQrCode)?.qrBase64 } }
    Scaffold(
        topBar = { navBar(title = "支付订单", onBack = { navController.popBackStack() }) },
        containerColor = IBestTheme.colors.primary,
    ) { padding ->
        SellBillingPaymentContent(padding, billingId, model, qrCode, state, error)
    }
}

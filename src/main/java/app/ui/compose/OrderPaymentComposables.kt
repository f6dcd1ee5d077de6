/*
 * Renders a payment screen for one order. OrderPaymentScreen collects the view model's uiState and
 * keeps a local nullable error message, then starts keyed effects: one refresh on entry, and
 * reactions when payUrl, paymentSuccess or error change. The themed content comes from
 * PaymentScreenLambda, which receives the order arguments, the state, the view model and the
 * shared error holder. InfoItem draws a single title and value row.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel
import app.ui.theme.LocalAppColors
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun InfoItem(
    title: String,
    value: String,
    valueColor: Color = Color.Unspecified,
    isBold: Boolean = false
) {
    val appColors = LocalAppColors.current
    // Color.Unspecified acts as the "not given" marker, so an omitted color falls back to the
    // theme's defaultValueColor while any explicit color is kept.
    val actualValueColor = if (valueColor == Color.Unspecified) appColors.defaultValueColor else valueColor
    
    // SpaceBetween puts the title at the start and the value at the end of the full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            fontSize = 14.sp,
            color = appColors.labelColor
        )
        Text(
            text = value,
            fontSize = 14.sp,
            color = actualValueColor,
            fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * 订单支付页面（Compose）
 */
@Composable
fun OrderPaymentScreen(
    orderId: String,
    serialId: String,
    paymentType: Int,
    onNavigateBack: () -> Unit,
    onPaymentSelected: (String, String) -> Unit = { _, _ -> },
    onSuccess: () -> Unit = {},
    viewModel: OrderPaymentViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    // Kept in remember so it survives recomposition; the same holder is passed to the effects and
    // to the screen content, so they all read and write one error slot.
    val errorMessage = remember { mutableStateOf<String?>(null) }

    ErrorMessageClearer(errorMessage)

    // 进入页面时执行一次
    LaunchedEffect(Unit) { OrderPaymentRefresher(viewModel) }

    // payUrl 变化时通知外层
    LaunchedEffect(uiState.payUrl) { PaymentSelectionEffect(uiState, onPaymentSelected) }

    // Keyed on paymentSuccess, so this effect restarts only when that value changes, not on every
    // recomposition.
    LaunchedEffect(uiState.paymentSuccess) { PaymentSuccessEffect(onSuccess, uiState, errorMessage) }

    // 监听 error 变化
    LaunchedEffect(uiState.error) { MessageStateEffect(uiState, errorMessage) }

    com.bribelix.ibest.ui.theme.IBestTheme {
        // The trailing () invokes the lambda returned by PaymentScreenLambda, so its content is
        // emitted inside the theme.
        PaymentScreenLambda(onNavigateBack, orderId, serialId, paymentType, viewModel.uiState.collectAsState(), viewModel, errorMessage)()
    }
}

/*
 * Renders the invoice detail screen from a state holder and picks one of three branches in order:
 * a centred loading indicator, an error message with a button, or the invoice item list. The list
 * joins the invoice detail from the passed state with order lines read from the view model's own
 * uiState, and appends a total row. Click handlers are remembered action objects built from the
 * view model and invoice number, so they are rebuilt only when their keys change.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.UiAction
import app.ui.screens.SwitchAction
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.OrderItem
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel
import app.sell.state.InvoiceDetailState
import button.ButtonVariant
import button.StyledButton
import app.loading.ShowLoading

class InvoiceDetailContent(
    private val viewModel: InvoiceDetailViewModel,
    private val invoiceNo: String,
    private val onRetry: () -> Unit,
    private val uiState: State<InvoiceDetailState>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val paddingValues = padding
        val state = uiState
        val invoice = invoiceNo
        val model = viewModel
        val retryHandler = onRetry
        val appColors = LocalAppColors.current
        // Padding is applied before background, so the background colour covers only the area
        // inside the scaffold padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(appColors.backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading is checked first, so an error or a detail that is already present stays
            // hidden until loading ends.
            if (state.value.isLoading) {
                ShowLoading(modifier = Modifier.align(Alignment.Center))
            } else if (state.value.error != null) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This branch is entered only on a non-null error, so the fallback text shows
                    // only if the second read of value returns null.
                    val errorText = state.value.error ?: "未知错误"
                    Text(
                        text = errorText,
                        color = appColors.errorColor,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The remember keys are the view model and the invoice number, so a new
                    // invoice number builds a new button action; 18 is passed through unchanged.
                    val dismissHandler = remember(model, invoice) { SwitchAction(model, invoice, 18) }
                    StyledButton(
                        variant = ButtonVariant.PRIMARY,
                        text = "重试",
                        disabled = false,
                        onClick = dismissHandler
                    )
                }
            } else if (state.value.invoiceDetail != null) {
                val detail = state.value.invoiceDetail!!
                // Order lines come from the view model's uiState and not from the uiState
                // parameter, so the two states can differ at a given moment.
                val orderDetail = model.uiState.value.orderDetail
                // Prices stay in fen, which the list shows in yuan, and a total row is appended
                val itemList = if (orderDetail == null) {
                    // With no order detail the list gets no rows at all, not even the total row.
                    emptyList<OrderItem>()
                } else {
                    // The appended total row has productPrice 0 and takes its quantity from
                    // orderItemsTotal.
                    orderDetail.orderItems + OrderItem(
                        productName = "总计",
                        quantity = orderDetail.orderItemsTotal,
                        manager = "",
                        productPrice = 0L,
                        itemPrice = orderDetail.goodsAmount
                    )
                }
                // The check ignores the total row. With no orderDetail, unit prices stay visible.
                val showPrice = orderDetail == null || orderDetail.orderItems.any {
                    // For example, items priced 0 and 0 hide unit prices, while one item at 150
                    // shows them. An empty orderItems list makes any return false, which also
                    // hides them.
                    it.productPrice != 0L
                }
                // retryHandler is a key here as well, so passing a new onRetry lambda rebuilds
                // this action, which the list receives as its back handler.
                val navAction = remember(model, invoice, retryHandler) { UiAction(model, invoice, retryHandler, 20) }
                InvoiceItemList(
                    invoice = detail,
                    items = itemList,
                    showUnitPrice = showPrice,
                    onBack = navAction,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }
    }
}

/*
 * Renders a list of invoice-related orders and the per-product rows shown inside each order card.
 * The screen obtains its view model from Hilt, triggers one refresh when it first enters
 * composition, and hands the collected UI state, the callbacks and the view model to
 * InvoiceOrderListContent inside a ScreenContainer. OrderItemCard wraps OrderItemCardContent in an
 * AppCard. OrderProductItem lays out one product with its image, name, line price, quantity and
 * unit, using formatPrice for the amount.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.data.model.OrderItemProduct
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
import app.ui.card.AppCard
import app.ui.components.ScreenContainer
import app.ui.theme.LocalAppColors
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun InvoiceOrderListScreen(
    model: InvoiceOrderListViewModel = hiltViewModel(),
    onRowClick: (String) -> Unit = {},
    onItemAction: (String, String) -> Unit = { _, _ -> },
    onBack: () -> Unit = {}
) {
    // The collected State object itself, not its unwrapped value, is passed on as loadingState, so
    // InvoiceOrderListContent reads the current value when it recomposes.
    val state = model.uiState.collectAsState()

    // The Unit key means refresh(true) runs once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.refresh(true)
    }

    ScreenContainer {
        // The callbacks are forwarded unchanged under the content's parameter names: onBack
        // becomes topBar and onItemAction becomes footerContent.
        InvoiceOrderListContent(
            topBar = onBack,
            loadingState = state,
            onRowClick = onRowClick,
            footerContent = onItemAction,
            viewModel = model
        )
    }
}

@Composable
fun OrderItemCard(
    item: OrderItem,
    onViewDetails: () -> Unit,
    onApplyInvoice: () -> Unit,
    onConfirmReceipt: () -> Unit,
) {
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(12.dp)
    ) {
        // Builds an OrderItemCardContent from the item and the three callbacks and calls its
        // content() within the card's content scope, so all card padding comes from the 12dp set
        // above.
        with(OrderItemCardContent(item, onViewDetails, onApplyInvoice, onConfirmReceipt)) { content() }
    }
}

@Composable
fun OrderProductItem(product: OrderItemProduct) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // 商品图片
        AsyncImage(
            model = product.productImg,
            contentDescription = product.productName,
            modifier = Modifier
                .size(75.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // 商品信息
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The weight makes the name column take all width left over after the price column
                // is measured, which pushes price and quantity to the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    // 商品名称 - 如果以"赠品"开头，单独显示"赠品"标签
                    if (product.productName.startsWith("赠品")) {
                        // Both Texts are children of a Column, so the tag sits on its own line
                        // above the rest of the name. The call substring(2) drops exactly the
                        // two-character prefix that startsWith matched.
                        Text(
                            text = "赠品",
                            modifier = Modifier.padding(end = 4.dp),
                            color = LocalAppColors.current.primary,
                            fontSize = 14.sp
                        )
                        // 其余部分使用默认颜色
                        Text(text = product.productName.substring(2),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 14.sp,
                        maxLines = 2)
                    } else {
                        Text(
                            text = product.productName,
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 14.sp,
                            maxLines = 2
                        )
                    }
                }
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // 商品价格
                    if (product.productPrice > 0){
                        Text(
                            text = "¥${formatPrice((product.unitProductNum * product.productPrice) / 100.0)}",
                            fontWeight = FontWeight.Bold,
                            color = LocalAppColors.current.priceText,
                            fontSize = 16.sp
                        )
                    }

                    // 商品数量
                    Text(
                        text = "× ${product.nums}",
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 14.sp
                    )
                }
            }

            // The unit line sits beneath the name and price row. For example, it reads "12 / box"
            // when unitProductNum is 12 and unit is "box".
            Spacer(modifier = Modifier.height(8.dp))

            // 商品单位
            Text(
                text = "${product.unitProductNum} / ${product.unit}",
                color = LocalAppColors.current.textSecondary,
                fontSize = 12.sp
            )
        }
    }
}

// 格式化金额，保留两位小数
fun formatPrice(amount: Double): String {
    // Rounds to two decimal places using the default locale, so 7.5 becomes "7.50" and the decimal
    // separator follows the device locale.
    return String.format("%.2f", amount)
}

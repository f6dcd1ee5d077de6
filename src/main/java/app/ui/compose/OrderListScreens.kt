/*
 * Renders a user's order list and its cards. UserOrderListScreen collects the view model's state
 * and starts a load keyed on userId and keyword. It then passes the click callback and state to
 * UserOrderListContent inside IBestTheme. OrderItemCard wraps one order in a full-width padded
 * card. OrderGoodsItem draws one goods row with a thumbnail, name, quantity and price, using empty
 * text or "0.00" for null fields.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.card.AppCard as ContentCard
import com.bribelix.ibest.ui.theme.IBestTheme
import coil.compose.AsyncImage
import com.bribelix.android.company.api.OrderItem
import com.bribelix.android.company.api.UserOrderItem
import com.bribelix.android.company.viewmodel.UserOrderListViewModel

/**
 * OrderItemCardContent returns a composable lambda, which is invoked here with the card's content
 * scope as its receiver.
 */
@Composable
fun OrderItemCard(item: UserOrderItem) {
    ContentCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp)) { OrderItemCardContent(order = item).invoke(this) }
}

@Composable
fun OrderGoodsItem(item: OrderItem) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        // A null image_url becomes an empty model, so the fixed 80dp slot still keeps its layout
        // space.
        AsyncImage(
            model = item.image_url ?: "",
            contentDescription = item.name ?: "",
            modifier = ComposeHelpers.clipRounded(Modifier.size(80.dp), 8),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives this column the width left over after the 80dp image and the 12dp
        // spacer.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = item.name ?: "",
                color = IBestTheme.colors.primaryText,
                fontSize = 14.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(8.dp))
            // SpaceBetween keeps the quantity at the left edge and the price at the right edge.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "数量：${item.nums}",
                    color = IBestTheme.colors.secondaryText,
                    fontSize = 12.sp
                )
                // A null amount is shown as "¥0.00".
                Text(
                    text = "¥${item.amount ?: "0.00"}",
                    color = IBestTheme.colors.accent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

@Composable
fun UserOrderListScreen(
    model: UserOrderListViewModel = viewModel(),
    userId: String,
    keyword: String = "",
    onClick: () -> Unit = {}
) {
    // The State object is passed down as it is, so each emission from model.state recomposes the
    // readers of its value.
    val state = model.state.collectAsState()

    // This effect reloads only when userId or keyword changes, and it cancels any load still
    // running. Recomposing with the same keys does not reload.
    LaunchedEffect(userId, keyword) {
        model.loadUserOrders(userId = userId, keyword = keyword)
    }

    IBestTheme {
        // 主内容
        UserOrderListContent(onClick, state)
    }
}

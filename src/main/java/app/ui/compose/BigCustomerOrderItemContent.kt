/*
 * Renders the footer row of a paginated order list and picks one of three states from uiState: a
 * spinner while another page loads, a tappable card that requests the next page, or an end-of-list
 * message once hasMore is false.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.BigCustomerOrderUiState
import app.loading.ShowLoading
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel

/**
 * It reads uiState.value during composition, so the footer recomposes when that state changes.
 * Because it extends LazyItemScope, it can only be called inside a lazy list item block.
 */
@Composable
fun LazyItemScope.BigCustomerOrderItemContent(
    viewModel: BigCustomerOrderViewModel,
    colors: ThemeColors,
    uiState: State<BigCustomerOrderUiState>,
) {
    if (uiState.value.hasMore) {
        // While loading, the spinner replaces the card, so the card cannot start a second
        // loadOrders call during the same load.
        if (uiState.value.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                ShowLoading(size = 24.dp)
            }
        } else {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.loadOrders() },
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                LoadMoreTextContent(colors)
            }
        }
    } else {
        // Once hasMore is false, the end message shows even if isLoading is still set.
        Text(
            text = "— 已经到底了 —",
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            color = colors.textMuted,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}

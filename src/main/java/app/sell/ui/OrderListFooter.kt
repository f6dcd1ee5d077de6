/*
 * Renders the last item of an order list, choosing one of three states from the observed loading
 * and error values. A spinner shows while more orders load. A tappable retry message shows when an
 * error is set. Otherwise a small hint invites the user to pull up for more.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.OrderListViewModel

@Composable
fun LazyItemScope.OrderListFooter(
    viewModel: OrderListViewModel,
    filter: String,
    loadingMore: State<Boolean>,
    errorMessage: State<String?>
) {
    // Branch order matters: loading is checked first, so the spinner replaces the retry text even
    // while an old error message is still set.
    when {
        loadingMore.value -> {
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                ShowLoading(size = 24.dp)
            }
        }
        // Tapping retries with the same filter and true, the same arguments the footer always
        // passes to the view model.
        errorMessage.value != null -> {
            Text(
                text = "加载失败，点击重试",
                color = LocalAppColors.current.primary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .clickable { viewModel.loadOrders(filter, true) }
            )
        }
        else -> {
            Text(
                text = "上拉加载更多",
                color = LocalAppColors.current.textSecondary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
        }
    }
}

/*
 * Draws the order list footer as a composable that is invoked with a lazy item scope. It reads
 * isLoading from the shared UserOrderListUiState and switches between a 24 dp spinner and a
 * centred hint text.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.UserOrderListUiState
import app.loading.ShowLoading
import com.bribelix.ibest.ui.theme.IBestTheme

/** Footer item of the order list: a spinner while loading, otherwise a "load more" hint. */
class LoadMoreItem(private val loadingState: State<UserOrderListUiState>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Reading the State here subscribes this item, so it recomposes and swaps its content
            // whenever isLoading changes.
            val isLoading = loadingState.value.isLoading
            if (isLoading) {
                // Loading
                ShowLoading(size = 24.dp)
            } else {
                // 上拉加载更多
                Text(
                    text = "上拉加载更多",
                    color = IBestTheme.colors.hintText,
                    fontSize = 14.sp
                )
            }
        }
    }
}

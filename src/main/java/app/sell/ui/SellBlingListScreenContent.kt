/*
 * Draws the sales list body as a composable function value that takes padding, so a caller can
 * pass it wherever a `(PaddingValues) -> Unit` composable is expected. Inside one padded Box it
 * stacks three layers: the lazy list, a centered loading spinner, and a bottom snackbar. The list
 * content comes from SellBlingListLazyContent. Which overlay shows depends only on the current
 * type of messageState's value.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.sell.state.ErrorResult
import app.sell.state.IncomeCategory
import app.sell.state.SuccessMessage
import app.sell.state.UiMessage
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import java.util.Calendar

/** 销售列表页面的内容区域：列表、空列表时的加载指示以及结果提示条。 */
class SellBlingListScreenContent(
    val listState: LazyListState,
    val startDate: Calendar,
    val endDate: Calendar,
    val viewModel: SellBlingListViewModel,
    val items: State<List<*>>,
    val selection: State<*>,
    val colors: ThemeColors,
    val messageState: State<UiMessage>
) : @Composable (PaddingValues) -> Unit {
    /**
     * Applies the caller's padding to the outer Box, so the list and every overlay stay inside
     * those insets.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // LAYOUT：组合 UI 或调整界面布局。
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues)
        ) {
            // 列表内容仅在相关参数变化时重新创建
            val content = remember(startDate, endDate, viewModel, items, selection, colors, messageState) {
                // The remember keys are the State holders, not their values. A new items list
                // alone does not rebuild this content object, and listState is not a key.
                SellBlingListLazyContent(
                    startDate = startDate,
                    endDate = endDate,
                    viewModel = viewModel,
                    items = items,
                    selection = selection,
                    colors = colors,
                    messageState = messageState
                )
            }
            // The 16dp bottom padding lets the last row scroll clear of the bottom edge.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 16.dp),
                content = content
            )
            // The spinner needs both conditions. For example, an IncomeCategory message with zero
            // items shows it, but the same message with one item does not.
            if (messageState.value is IncomeCategory &&
                items.value.isEmpty()
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading(size = 48.dp)
                }
            }
            // Box draws later children on top, so this snackbar overlays the list. The cast below
            // relies on this type check.
            if (messageState.value is ErrorResult) {
                Snackbar(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomCenter),
                    containerColor = colors.errorContainer,
                    contentColor = colors.onMessageContainer,
                    content = { Text((messageState.value as ErrorResult).message) }
                )
            }
            // Shows a fixed text no matter what the SuccessMessage holds.
            if (messageState.value is SuccessMessage) {
                Snackbar(
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.BottomCenter),
                    containerColor = colors.successContainer,
                    contentColor = colors.onMessageContainer,
                    content = { Text("操作成功") }
                )
            }
        }
    }
}

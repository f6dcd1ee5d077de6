/*
 * Renders the address-list body as a composable-function object: the host calls it with the
 * scaffold's padding and it draws one of four views from the observed AddressListState. The views
 * are checked in a fixed priority order: loading spinner, error message with retry, empty
 * placeholder, then the list. Retry re-runs viewModel.search with the keyword given to the
 * constructor. The list rows come from addressListItems, which receives the same state, view model
 * and edit/delete callbacks.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.AddressListState
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.viewmodel.AddressListViewModel
import app.ui.empty.EmptyPlaceholder
import button.ButtonVariant
import button.StyledButton

/**
 * 地址列表内容
 */
class AddressListContent(
    private val state: State<AddressListState>,
    private val viewModel: AddressListViewModel,
    private val onEdit: (AddressItem) -> Unit,
    private val onDelete: (AddressItem) -> Unit,
    private val keyword: String
) : @Composable (PaddingValues) -> Unit {

    /**
     * Because state.value is read inside this composable, every new state value recomposes it and
     * the branch is chosen again.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The Box takes the full padded area; the spinner, error column and placeholder center
        // themselves with align, while the list fills the whole box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Branch order decides what wins when several flags are set. For example, isLoading
            // true with a non-null error shows only the spinner. A non-null error with an empty
            // list shows the error, not the placeholder.
            when {
                state.value.isLoading -> {
                    ShowLoading(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                state.value.error != null -> {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "加载失败",
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // state.value is read again here instead of reusing the checked value, so
                        // the elvis supplies a fallback message if error is null at this read.
                        Text(
                            text = state.value.error ?: "未知错误",
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Keyed on viewModel and keyword, so recompositions reuse one lambda and a
                        // new one is built only when either changes; the retry therefore searches
                        // the keyword this object currently holds.
                        val onRetry = remember(viewModel, keyword) {
                            { viewModel.search(keyword) }
                        }
                        StyledButton(
                            text = "重试",
                            variant = ButtonVariant.PRIMARY,
                            onClick = onRetry
                        )
                    }
                }
                state.value.addressList.isEmpty() -> {
                    EmptyPlaceholder(
                        text = "暂无收货地址",
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                else -> {
                    // The key is the State holder, not its value, so new list data reuses the same
                    // content lambda rather than rebuilding it. keyword is not a key, so it does
                    // not affect this lambda.
                    val listContent = remember(state, viewModel, onEdit, onDelete) {
                        addressListItems(state, viewModel, onEdit, onDelete)
                    }

                    // Items get 8 dp gaps between them plus 8 dp above the first row and below the
                    // last.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = listContent
                    )
                }
            }
        }
    }
}

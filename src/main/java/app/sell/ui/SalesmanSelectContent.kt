/*
 * Chooses what the salesman picker shows from a SalesmanListState: a centered spinner while
 * loading, a centered error text when an error is set, and otherwise a lazy list filled by
 * salesmanPickerItems. The when branches are checked in order, so loading wins over error, and an
 * error present while isLoading is true stays hidden. The selection, search text and page state
 * are not read here; they are handed to the item builder along with the view model.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import app.loading.ShowLoading
import app.sell.state.SalesmanListState
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel

class SalesmanSelectContent(
    private val salesmanState: SalesmanListState,
    private val viewModel: SalesmanSelectViewModel,
    private val selected: MutableState<*>,
    private val searchText: MutableState<*>,
    private val pageState: MutableState<*>
) {
    @Composable
    operator fun invoke() {
        when {
            salesmanState.isLoading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { ShowLoading() }
            }
            // Reached only when loading is false, and the non-null check here is what the !! read
            // below depends on.
            salesmanState.error != null -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    val colors = LocalAppColors.current
                    Text(
                        text = salesmanState.error!!,
                        fontSize = 14.sp,
                        color = colors.accent
                    )
                }
            }
            else -> {
                // The list content is rebuilt only when the state or the view model instance
                // changes. The three MutableState holders are not keys, so passing a different
                // holder object on a later recomposition keeps the content built from the earlier
                // one.
                val content = remember(salesmanState, viewModel) {
                    // list content variant 9 of the shared content builder
                    salesmanPickerItems(
                        salesmanState,
                        viewModel,
                        selected,
                        searchText,
                        pageState,
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = content
                )
            }
        }
    }
}

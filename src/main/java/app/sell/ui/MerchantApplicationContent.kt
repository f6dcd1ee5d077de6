/*
 * Lays out a merchant account's entries in a full-width column padded 16dp horizontally and 12dp
 * vertically. The column holds a `FlowRow` of at most three entries per row, spaced 12dp apart.
 * The entries come from `merchantApplicationContent`, built from the account, nav controller, view
 * model and both state holders, then applied to the `FlowRow` scope.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * The opt-in covers `FlowRow` and its `maxItemsInEachRow` parameter, which belong to the
 * experimental layout API.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class MerchantApplicationContent(
    private val account: com.bribelix.android.sell.data.model.MerchantAccountData?,
    private val navController: androidx.navigation.NavController,
    private val viewModel: com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel,
    private val formState: androidx.compose.runtime.MutableState<*>,
    private val errorState: androidx.compose.runtime.MutableState<Boolean>
) {
    /**
     * Takes a `LazyItemScope`, so it is called from a lazy list item. `account` must be non-null
     * here, since it is forced with `!!`. `formState` is cast unchecked to
     * `MutableState<Boolean>`, so a non-Boolean value fails only where it is read as Boolean.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        // With three entries per row, seven entries wrap into rows of 3, 3 and 1.
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            content = {
                androidx.compose.foundation.layout.FlowRow(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
                    maxItemsInEachRow = 3,
                    content = {
                        // The merchant's grid (formState the confirmation, errorState the 私户提现 dialog's flag).
                        @Suppress("UNCHECKED_CAST")
                        merchantApplicationContent(account!!, navController, viewModel, formState as androidx.compose.runtime.MutableState<Boolean>, errorState)(this)
                    }
                )
            }
        )
    }
}

/*
 * Renders a merchant account screen from an AccountState by picking one of four views: a
 * full-screen loading indicator, a scrollable list, an empty placeholder or an error message. The
 * caller builds the list rows through the accountItems lambda, which runs inside a LazyColumn and
 * gets the loaded data and its shop. The placeholder's button passes clicks to onRetry. The outer
 * Box applies the scaffold padding once, so every branch is laid out inside it.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.empty.EmptyPlaceholder
import app.components.PrimaryButton
import app.loading.ShowLoading
import app.sell.state.AccountState
import app.sell.state.DetailRow
import app.sell.state.ErrorState
import app.sell.state.MerchantAccountSuccess
import com.bribelix.android.sell.data.model.MerchantAccountData
import com.bribelix.android.sell.data.model.MerchantShop

/** MerchantAccountContent - Merchant account content */
@Composable
fun MerchantAccountContent(
    paddingValues: PaddingValues,
    accountState: AccountState,
    onRetry: () -> Unit,
    accountItems: LazyListScope.(data: MerchantAccountData, shop: MerchantShop) -> Unit
) {
    Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
        // Binding accountState to a local val lets each branch smart-cast it and read data or
        // message.
        when (val state = accountState) {
            is DetailRow -> {
                // DetailRow is the case shown as loading.
                ShowLoading(modifier = Modifier.fillMaxSize())
            }
            is MerchantAccountSuccess -> {
                val data = state.data
                val account = data.account
                val shop = account.shop
                // isNullOrEmpty sends both a null and an empty merchantNo to the placeholder, so
                // accountItems only runs for a shop that has a merchant number.
                if (!shop.merchantNo.isNullOrEmpty()) {
                    // The 32.dp bottom padding keeps the last row off the bottom edge of the list.
                    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 32.dp)) {
                        accountItems(data, shop)
                    }
                } else {
                    // Without a merchant number the merchant has not joined the network yet
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The button only calls onRetry, so any reload or enrolment happens in the
                        // caller.
                        EmptyPlaceholder(
                            text = "您还未入网，请先入网",
                            icon = { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
                            action = { EnterNetworkButton(onClick = onRetry) }
                        )
                    }
                }
            }
            is ErrorState -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The error text is shown as given, and this branch has no retry action.
                    Text(text = state.message)
                }
            }
        }
    }
}

/** EnterNetworkButtonContent - Button to enter network for empty state */
@Composable
private fun EnterNetworkButton(onClick: () -> Unit) {
    // Fixing the label here lets the placeholder's action slot take a single call.
    PrimaryButton(text = "入网", onClick = onClick)
}

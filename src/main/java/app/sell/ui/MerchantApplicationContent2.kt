/*
 * Renders the merchant application screen body as a full-size Column inset by the scaffold
 * padding, picking its content from the current AccountState2. A BalanceRow state shows a centered
 * loading indicator. MerchantAccountSuccess2 fills a LazyColumn whose items come from a
 * MerchantScreenHandler built from the account data, and ErrorState9 shows its message centered in
 * the error color. The class only carries the states, view model and helpers it hands to that
 * handler, and invoke is the composable entry point.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp

import app.sell.state.AccountState2
import app.sell.state.BalanceRow
import app.sell.state.ErrorState9
import app.sell.state.MerchantAccountSuccess2
import com.bribelix.android.sell.data.model.MerchantAccountData
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import app.ui.actions.ScreenActions
import app.loading.ShowLoading
import app.ui.theme.ThemeColors

// Screen body shown inside the scaffold, switching on the current account state.
internal class MerchantApplicationContent2(
    private val navigator: ThemeColors,
    private val actions: ScreenActions,
    private val viewModel: MerchantApplicationViewModel,
    private val latestState: State<Any?>,
    private val uriHandler: UriHandler,
    private val accountState: State<AccountState2>,
    private val draftState: MutableState<Any?>,
    private val submitState: MutableState<Any?>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading the state value during composition subscribes this body to it, so each new
            // account state recomposes it and may switch branch.
            val current: AccountState2 = accountState.value
            when (current) {
                is BalanceRow -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading()
                    }
                }
                is MerchantAccountSuccess2 -> {
                    // Casts the state's value again instead of using the smart-cast current;
                    // within this composition both are the same MerchantAccountSuccess2.
                    val data: MerchantAccountData = (accountState.value as MerchantAccountSuccess2).data
                    LazyColumn(
                        contentPadding = PaddingValues(vertical = 8.dp),
                        modifier = Modifier.fillMaxSize(),
                        content = remember(navigator, data, actions, viewModel, latestState, uriHandler) {
                            MerchantScreenHandler(
                                navigator,
                                data,
                                actions,
                                viewModel,
                                draftState,
                                submitState,
                                latestState,
                                uriHandler,
                            )
                        }
                    )
                }
                is ErrorState9 -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The cast holds because this branch matched ErrorState9.
                        Text(
                            text = (accountState.value as ErrorState9).message,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            }
        }
    }
}

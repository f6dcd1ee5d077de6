/*
 * Shows the bank card list as a padded, themed column that holds one lazy list, and the list's
 * contents follow the current card state. The loading state puts a header placeholder and a
 * content placeholder together in a single item. The success state adds one row per card, and the
 * message state shows one line of text. Choosing a row sends that card to the view model's
 * selectCard; the selected-card state passed in is only read here to mark the current choice.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.viewmodel.BankCardListViewModel

@Composable
internal fun BankCardListContent(
    padding: PaddingValues,
    colors: ThemeColors,
    cardState: androidx.compose.runtime.State<BankCardListState>,
    viewModel: BankCardListViewModel,
    selectedCard: androidx.compose.runtime.MutableState<BankCard?>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            when (val state = cardState.value) {
                is BankCardListState.LoadingCard -> item {
                    ApplicationListHeaderItem.Content()
                    ApplicationListContentItem.Content()
                }

                is BankCardListState.CardDataSuccess -> {
                    // Each row reads the current selected-card value, so a change in that state
                    // recomposes the visible rows.
                    items(state.bankCards) { card ->
                        val handleSelectCard: (BankCard) -> Unit = {
                            viewModel.selectCard(it)
                        }
                        // Because remember is keyed on the view model, each row keeps the first
                        // lambda built for it until the view model instance changes.
                        ApplicationListItem(
                            card = card,
                            colors = colors,
                            selectedCard = selectedCard.value,
                            onSelect = remember(viewModel) { handleSelectCard }
                        )
                    }
                }

                is BankCardListState.CardDataMessage -> item {
                    Text(
                        text = state.message,
                        color = colors.textColor
                    )
                }
            }
        }
    }
}

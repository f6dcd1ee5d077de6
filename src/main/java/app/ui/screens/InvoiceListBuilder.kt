package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.sell.state.InvoiceListState
import app.sell.ui.InvoiceItemCard

/** The invoice rows of [LazyListBuilder] (its invoice kind), in the form the invoice list calls. */
fun LazyListBuilder(uiState: State<InvoiceListState>, navController: NavController): LazyListScope.() -> Unit = {
    items(uiState.value.invoiceList) { invoice ->
        InvoiceItemCard(invoice = invoice, navController = navController)
    }
}

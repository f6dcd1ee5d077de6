/*
 * Builds the invoice application form as one scrolling column of sections, fed from
 * InvoiceApplyUiState. Each user change goes back to InvoiceApplyViewModel through
 * InvoiceApplyCallbacks, chosen by its kind number. The type selector and the titled card wrapper
 * below are shared pieces the sections draw with. An error message in the state is shown by a
 * keyed effect. The chosen invoice header decides whether its details section appears at all.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sell.state.InvoiceApplyUiState
import app.ui.screens.SwitchAction
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.InvoiceTypeOption
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel

/**
 * Body of the invoice application: type, email and title, the chosen title's details, the order, and the submit
 * button (SwitchAction kind 17 checks the email and the title, then applies). An error shows in the snackbar.
 */
@Composable
fun InvoiceApplyScreenContent(
    padding: PaddingValues,
    uiState: InvoiceApplyUiState,
    viewModel: InvoiceApplyViewModel,
    onItemClick: () -> Unit,
    serialId: String,
    orderId: String,
    snackbarHostState: SnackbarHostState
) {
    // Keyed on the message, so the effect restarts only when the message changes. A null message
    // launches nothing, and an unchanged one is not shown again on recomposition.
    LaunchedEffect(uiState.errorMessage) {
        uiState.errorMessage?.let { InvoiceApplySnackbarEffect(snackbarHostState, it, viewModel) }
    }
    // The scaffold padding is applied outside the scroll, so the scrolling area itself is inset.
    // The inner 16 dp comes after the scroll, so it pads the scrolled content.
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        InvoiceBasicInfoSection(
            selectedTypeIndex = uiState.invoiceType,
            email = uiState.email,
            invoice = uiState.selectedInvoiceHeader,
            invoiceTitles = uiState.invoiceTitles,
            onInvoiceTypeChange = { InvoiceApplyCallbacks(viewModel, 0)(it) },
            onEmailChange = { InvoiceApplyCallbacks(viewModel, 1)(it) },
            onInvoiceHeaderSelected = { InvoiceApplyCallbacks(viewModel, 2)(it) },
            onNavigateToInvoiceTitleManagement = onItemClick
        )
        // With no header chosen, this section is skipped entirely rather than drawn empty.
        uiState.selectedInvoiceHeader?.let { InvoiceHeaderInfoSection(it.companyName, it.creditNumber) }
        InvoiceOrderSection(serialId, uiState.orderItems)
        // The submit action gets the order id, while the order section above shows the serial id;
        // both come from the caller.
        SubmitButton(onClick = SwitchAction(viewModel, orderId, 17), loading = uiState.isLoading)
    }
}

/** The invoice types side by side; the chosen one is marked in the primary colour. */
@Composable
fun InvoiceTypeSelector(selectedTypeIndex: Int, onTypeSelected: (Int) -> Unit, invoiceTypes: List<InvoiceTypeOption>) {
    val colors = LocalAppColors.current
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        invoiceTypes.forEach { option ->
            val selected = option.value == selectedTypeIndex
            Text(
                option.name,
                color = if (selected) colors.onPrimary else colors.textPrimary,
                fontSize = 13.sp,
                modifier = Modifier
                    .background(if (selected) colors.primary else colors.surfaceVariant, RoundedCornerShape(4.dp))
                    .clickable { onTypeSelected(option.value) }
                    .padding(horizontal = 12.dp, vertical = 4.dp)
            )
        }
    }
}

/** A card with its section title above the content. */
@Composable
fun AppCard(title: String, contentPadding: PaddingValues = PaddingValues(16.dp), content: @Composable ColumnScope.() -> Unit) {
    // The title gets its own 16 dp padding inside the card's content padding, so it sits further
    // in than content drawn with that padding alone.
    app.ui.card.AppCard(modifier = Modifier.fillMaxWidth(), contentPadding = contentPadding) {
        Text(title, color = LocalAppColors.current.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(16.dp))
        content()
    }
}

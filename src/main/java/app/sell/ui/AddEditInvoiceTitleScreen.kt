package app.sell.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.sell.state.AddEditInvoiceTitleUiState
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel

/**
 * 新建 / 编辑发票抬头 (route add_invoice_title; the compiled graph calls it as h_2.a(onBack, title, vm)),
 * written from its pieces: a Scaffold with the nav bar (its save icon InvoiceTitleButtonContent) and AddEditInvoiceTitleContent2. An edited
 * title fills the form first (InvoiceTitleSelectAction); once saved the screen goes back and the
 * form is reset (InvoiceTitleDialogCloseAction).
 */
@Composable
fun AddEditInvoiceTitleScreen(onBack: () -> Unit, invoiceTitle: InvoiceTitle? = null, viewModel: InvoiceTitleViewModel = hiltViewModel()) {
    val formState = viewModel.formState.collectAsState()
    val companyName = remember { mutableStateOf(invoiceTitle?.companyName ?: "") }
    val creditCode = remember { mutableStateOf(invoiceTitle?.creditCode ?: "") }
    val setAsDefault = remember { mutableStateOf(invoiceTitle?.isDefault ?: false) }

    LaunchedEffect(invoiceTitle) {
        if (invoiceTitle != null) {
            viewModel._formState.value = viewModel._formState.value.copy(isLoading = false, isSaved = false, error = null, isEditing = true,
                editingId = invoiceTitle.id, companyName = invoiceTitle.companyName, creditCode = invoiceTitle.creditCode, isDefault = invoiceTitle.isDefault)
        }
    }
    LaunchedEffect(formState.value.isSaved) {
        if (formState.value.isSaved) {
            onBack()
            viewModel._formState.value = AddEditInvoiceTitleUiState()
        }
    }

    Scaffold(topBar = { navBar(title = if (invoiceTitle != null) "编辑发票抬头" else "新建发票抬头", onStartClick = onBack, showEnd = true,
            endContent = { InvoiceTitleButtonContent(companyName, creditCode, setAsDefault, formState, invoiceTitle, viewModel)() }) }) { padding ->
        AddEditInvoiceTitleContent2(formState, companyName, creditCode, invoiceTitle, viewModel, setAsDefault, padding)
    }
}

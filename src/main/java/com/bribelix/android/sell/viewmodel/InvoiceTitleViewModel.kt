/*
 * Serves both the invoice title list and the add/edit form. The list side keeps _uiState, loads
 * through InvoiceTitleListLoader and deletes through DeleteInvoiceTitleJob. The form side checks
 * the input, writes errors to _formState and runs the create or update job. The init block at the
 * end loads the list once on construction.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.invoice.InvoiceTitleWrapper
import app.sell.state.InvoiceTitleUiState
import app.sell.state.AddEditInvoiceTitleUiState
import app.sell.state.CreateInvoiceTitleJob
import app.sell.state.DeleteInvoiceTitleJob
import com.bribelix.android.sell.data.model.InvoiceTitle
import app.sell.state.InvoiceTitleListLoader
import app.sell.state.InvoiceTitleUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceTitleViewModel @Inject constructor(
    val api: InvoiceTitleWrapper
) : ViewModel() {

    /**
     * Starts with loading off, an empty list and no load or delete error.
     */
    val _uiState = MutableStateFlow(InvoiceTitleUiState(false, emptyList(), null, false, null, false))
    val uiState: StateFlow<InvoiceTitleUiState> = _uiState.asStateFlow()
    /** The management screen reads the state under this name. */
    val uiStateFlow get() = uiState

    /** The screen's reload (retry, after a delete). */
    fun getTitles() = loadTitles()

    /** Deletes the title with this id and reloads the list (DeleteInvoiceTitleJob). */
    fun deleteInvoice(id: String) {
        viewModelScope.launch { DeleteInvoiceTitleJob(this@InvoiceTitleViewModel, id).execute() }
    }

    fun loadTitles() {
        viewModelScope.launch {
            // Flags loading and clears both the load and delete errors before the loader runs, so
            // a retry starts without an old message.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null, deleteError = null)
            InvoiceTitleListLoader(this@InvoiceTitleViewModel).load()
        }
    }

    // ── 表单 ──
    val _formState = MutableStateFlow(AddEditInvoiceTitleUiState())
    val formState: StateFlow<AddEditInvoiceTitleUiState> = _formState.asStateFlow()

    fun saveTitle(companyName: String, creditCode: String, isDefault: Boolean) {
        // Blank input, including whitespace-only text, sets the form error and returns before any
        // coroutine starts.
        if (companyName.isBlank() || creditCode.isBlank()) {
            _formState.value = _formState.value.copy(error = "公司名称和统一社会信用代码不能为空"); return
        }
        viewModelScope.launch {
            // Argument order differs here: the credit code comes before the company name, while
            // InvoiceTitleUpdater below takes the name first.
            CreateInvoiceTitleJob(this@InvoiceTitleViewModel, creditCode, companyName, isDefault).execute()
        }
    }

    /** The form's save: creates a title, or updates [invoiceTitle] when there is one. */
    fun saveTitle(invoiceTitle: InvoiceTitle?, companyName: String, creditCode: String, isDefault: Boolean) {
        // A null title means the form is adding; otherwise the title's id picks the record to
        // update, and both paths apply the same blank check.
        if (invoiceTitle == null) saveTitle(companyName, creditCode, isDefault)
        else updateTitle(invoiceTitle.id, companyName, creditCode, isDefault)
    }

    fun updateTitle(id: String, companyName: String, creditCode: String, isDefault: Boolean) {
        if (companyName.isBlank() || creditCode.isBlank()) {
            _formState.value = _formState.value.copy(error = "公司名称和统一社会信用代码不能为空"); return
        }
        viewModelScope.launch {
            InvoiceTitleUpdater(this@InvoiceTitleViewModel, companyName, creditCode, isDefault, id).update()
        }
    }

    /**
     * Sits after all properties, so they are initialized before loadTitles runs, since Kotlin runs
     * initializers and init blocks in declaration order.
     */
    init {
        loadTitles()
    }
}

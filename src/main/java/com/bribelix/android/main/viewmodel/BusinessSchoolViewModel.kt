/*
 * Holds screen state in a MutableStateFlow seeded with WorkbenchDefaults.emptyState and exposes it
 * as the read-only uiState view of that same flow; stateFlow itself is public, so holders can
 * still write it.
 */
package com.bribelix.android.main.viewmodel

import androidx.lifecycle.ViewModel
import app.invoice.InvoiceTitleWrapper
import app.workbench.WorkbenchDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BusinessSchoolViewModel @Inject constructor(
    val repository: InvoiceTitleWrapper?
) : ViewModel() {
    val stateFlow = MutableStateFlow(WorkbenchDefaults.emptyState)

    val uiState = stateFlow.asStateFlow()
}

/*
 * Keeps the invite QR screen's state in one flow. Code outside this class writes _uiState, and the
 * screen reads the same value through uiState.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.billing.data.CompanyRepository
import app.company.state.InviteQrUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The current user's invite QR code; loadInviteQr (InviteQrContinuation.kt) fetches its URL.
 */
@HiltViewModel
class InviteQrViewModel @Inject constructor(
    val repository: CompanyRepository
) : ViewModel() {
    /**
     * Public so loading code outside the class can write it. It starts with the flag false and
     * both other fields null.
     */
    val _uiState = MutableStateFlow(InviteQrUiState(false, null, null))
    val uiState: StateFlow<InviteQrUiState> = _uiState.asStateFlow()
}

/*
 * Holds the bank card list screen state in a StateFlow seeded with empty values. It starts card
 * loading through loadBankCardsTask on viewModelScope and can clear the error message on request.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.state.BankCardListUiState
import app.sell.state.loadBankCardsTask

@HiltViewModel
class BankCardListViewModel @Inject constructor(
    val walletApiService: WalletApiService,
    val capitalApiService: CapitalApiService
) : ViewModel() {

    val _state = MutableStateFlow(BankCardListUiState(false, false, false, emptyList(), null, null))
    val stateFlow: StateFlow<BankCardListUiState> = _state.asStateFlow()

    fun loadBankCards() {
        // Passes the whole view model, so the task can reach both API services and the public
        // _state. The launch is cancelled with viewModelScope.
        viewModelScope.launch { loadBankCardsTask(this@BankCardListViewModel) }
    }

    fun resetState() {
        _state.value = _state.value.copy(errorMessage = null)
    }
}

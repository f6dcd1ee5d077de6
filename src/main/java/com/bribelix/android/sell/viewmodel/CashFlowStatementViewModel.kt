package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.sell.api.WalletApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.state.CashFlowStatementUiState

@HiltViewModel
class CashFlowStatementViewModel @Inject constructor(
    private val walletApiService: WalletApiService
) : ViewModel() {

    /**
     * Collectors receive this initial value immediately, since a StateFlow always holds one.
     */
    private val _stateFlow = MutableStateFlow(CashFlowStatementUiState(null, emptyList(), false))
    val stateFlow: StateFlow<CashFlowStatementUiState> = _stateFlow.asStateFlow()

}

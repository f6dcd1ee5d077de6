/*
 * Loads a team settlement summary of stock, inbound and sales counts, money totals and a team list
 * into one flow. The init coroutine marks loading, asks the repository with a null argument, and
 * ends in one of three outcomes: the returned fields copied in, a fixed message when the data is
 * null, or an error message when the call fails. Every outcome sets isLoading to false.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.CompanyRepository
import app.company.state.TeamSettlementUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Queries the team settlement once, when the view model is created. uiState exposes the mutable
 * flow itself.
 */
@HiltViewModel
class TeamSettlementViewModel @Inject constructor(
    val repository: CompanyRepository,
) : ViewModel() {
    private val _uiState =
        MutableStateFlow(TeamSettlementUiState())
    val uiState: MutableStateFlow<TeamSettlementUiState> = _uiState

    init {
        viewModelScope.launch {
            try {
                // Clearing the error together with setting the loading flag stops an old message
                // from showing during the new query.
                _uiState.value = _uiState.value.copy(
                    isLoading = true,
                    error = null
                )
                // The repository reports the outcome as a Result whose success value may itself be
                // null.
                val result = repository.queryTeamSettlement(null)
                // fold handles a success and a failure carried in the Result. Exceptions thrown
                // outright go to the catch below.
                result.fold(
                    onSuccess = { data ->
                        if (data == null) {
                            // Null data keeps whatever totals the state already held and only sets
                            // the fixed message.
                            this@TeamSettlementViewModel._uiState.value =
                                this@TeamSettlementViewModel._uiState.value.copy(
                                    isLoading = false,
                                    error = "\u6ca1\u6709\u8fd4\u56de\u6570\u636e"
                                )
                        } else {
                            // All fields are copied as they are.
                            this@TeamSettlementViewModel._uiState.value =
                                this@TeamSettlementViewModel._uiState.value.copy(
                                    isLoading = false,
                                    stockNums = data.stockNums,
                                    inNums = data.inNums,
                                    saleMoney = data.saleMoney,
                                    saleNums = data.saleNums,
                                    teamList = data.teamList,
                                    receivedMoney = data.receivedMoney,
                                    receivableMoney = data.receivableMoney,
                                    error = null
                                )
                        }
                    },
                    onFailure = { exception ->
                        this@TeamSettlementViewModel._uiState.value =
                            this@TeamSettlementViewModel._uiState.value.copy(
                                isLoading = false,
                                error = exception.message ?: "\u67e5\u8be2\u5931\u8d25"
                            )
                    }
                )
            } catch (e: Exception) {
                // Covers exceptions thrown during the call rather than returned inside the Result.
                // It uses the exception message, or the same fallback text as onFailure when that
                // message is null.
                this@TeamSettlementViewModel._uiState.value =
                    this@TeamSettlementViewModel._uiState.value.copy(
                        isLoading = false,
                        error = (e.message ?: "\u67e5\u8be2\u5931\u8d25")
                    )
            }
        }
    }
}

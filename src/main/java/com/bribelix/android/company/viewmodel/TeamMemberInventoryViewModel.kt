package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.company.state.TeamMemberInventoryState
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Every outcome of loadInventory sets isLoading to false. Nothing in this class sets it to true.
 */
@HiltViewModel
internal class TeamMemberInventoryViewModel @Inject constructor(
    private val stockApiService: StockApiService,
) : ViewModel() {
    private val _uiState = MutableStateFlow(TeamMemberInventoryState())
    val uiState = _uiState.asStateFlow()

    fun loadInventory() {
        viewModelScope.launch {
            try {
                val response = stockApiService.getTeamMemberStock()
                if (response.isSucceeded) {
                    // A successful load replaces the list, with a null result treated as empty,
                    // and clears any earlier error.
                    this@TeamMemberInventoryViewModel._uiState.value =
                        this@TeamMemberInventoryViewModel._uiState
                            .value
                            .copy(
                                isLoading = false,
                                teamMemberStocks = response.result?.items ?: emptyList(),
                                error = null
                            )
                } else {
                    // On failure the previous list is kept. A fixed message is shown when the
                    // server gives none.
                    this@TeamMemberInventoryViewModel._uiState.value =
                        this@TeamMemberInventoryViewModel._uiState
                            .value
                            .copy(
                                isLoading = false,
                                error = response.message ?: "\u83b7\u53d6\u5e93\u5b58\u5931\u8d25"
                            )
                }
            } catch (e: Exception) {
                // Thrown exceptions are handled like failed responses, with their own fallback
                // message.
                this@TeamMemberInventoryViewModel._uiState.value =
                    this@TeamMemberInventoryViewModel._uiState.value.copy(
                        isLoading = false,
                        error = (e.message ?: "\u7f51\u7edc\u9519\u8bef")
                    )
            }
        }
    }
}

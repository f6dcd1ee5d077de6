package com.bribelix.android.company.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bribelix.android.company.api.CompanyApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.company.state.TeamMemberAddStockListUiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@HiltViewModel
class TeamMemberAddStockListViewModel @Inject constructor(
    val companyApi: CompanyApiService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Comes from the "type" navigation argument and is null when that argument is not given.
     */
    val type: String? = savedStateHandle["type"]
    /**
     * The state keeps this initial value until loadSalesmanList writes mutableState.
     */
    val mutableState = MutableStateFlow(TeamMemberAddStockListUiState(false, emptyList(), "", null))
    val stateFlow: StateFlow<TeamMemberAddStockListUiState> = mutableState.asStateFlow()

    /** Keeps the typed name and loads the salesmen it matches (the list's search field). */
    fun updateSearchQuery(query: String) {
        app.ui.compose.ListCallbackLambda(this, 7)(query)
    }

    /** Loads the salesmen (filtered by the search text, if any) to pick one to add stock to. */
    fun loadSalesmanList() {
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isLoading = true, error = null)
            try {
                val response = companyApi.getSalesmanList(0, mutableState.value.searchQuery.ifBlank { null }, null, 999)
                val body = response.body()
                mutableState.value = if (response.isSuccessful && body?.code == 200) {
                    mutableState.value.copy(isLoading = false, salesmanList = body.data?.list ?: emptyList())
                } else {
                    mutableState.value.copy(isLoading = false, error = body?.msg ?: "获取业务员列表失败")
                }
            } catch (e: Exception) {
                mutableState.value = mutableState.value.copy(isLoading = false, error = e.message)
            }
        }
    }
}

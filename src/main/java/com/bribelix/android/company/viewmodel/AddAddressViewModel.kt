package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.OrderApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.AddAddressState
import app.company.state.LoadAreaTreeJob

/**
 * Loads the area tree once per ViewModel instance, when it is created, not once per screen entry.
 */
@HiltViewModel
class AddAddressViewModel @Inject constructor(
    private val orderApiService: OrderApiService
) : ViewModel() {
    /**
     * Arguments are positional, so any new field in AddAddressState must be added here in order.
     */
    private val _uiState = MutableStateFlow(
        AddAddressState(
            false, null, false, "", "", null, null, null, "", false, null, false, emptyList(), null, null, null,
            false
        )
    )
    val uiState: StateFlow<AddAddressState> = _uiState.asStateFlow()

    /**
     * This stays below _uiState because initializers run in source order.
     */
    init {
        viewModelScope.launch(block = LoadAreaTreeJob(this))
    }

}

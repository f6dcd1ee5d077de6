package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import app.company.state.TripMemberInventoryState
import com.bribelix.android.company.api.StockApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Only holds the initial inventory state. Nothing here loads or changes it, so uiState keeps its
 * default.
 */
@HiltViewModel
internal class TripMemberInventoryViewModel @Inject constructor(
    private val stockApiService: StockApiService,
) : ViewModel() {
    private val _uiState = MutableStateFlow(TripMemberInventoryState())
    val uiState = _uiState.asStateFlow()

}

/*
 * Holds the address list screen's state. search starts two independent coroutines in
 * viewModelScope: one loads the list for the key, the other loads the area tree with this view
 * model. listState is exposed read-only as listStateFlow.
 */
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
import app.company.state.AddressListState
import app.company.state.loadAddressAreaTree
import app.company.state.loadAddressList

@HiltViewModel
class AddressListViewModel @Inject constructor(
    val orderApiService: OrderApiService
) : ViewModel() {

    val listState = MutableStateFlow(AddressListState(false, emptyList(), null, null, emptyList()))
    val listStateFlow: StateFlow<AddressListState> = listState.asStateFlow()

    fun search(key: String) {
        // The two launches have no order between them, so either load may finish first, and every
        // search call starts the area tree load again.
        viewModelScope.launch { loadAddressList(key) }
        viewModelScope.launch { loadAddressAreaTree(this@AddressListViewModel) }
    }
}

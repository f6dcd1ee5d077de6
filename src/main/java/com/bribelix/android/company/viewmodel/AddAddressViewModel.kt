/*
 * Backs the add or edit address form. formState holds the whole form and the screen reads it
 * through uiState. setArea, saveAddress and deleteAddress read or replace that state. Creating the
 * view model starts the area tree load in viewModelScope. loadAddressDetail is a suspend call, so
 * the caller must run it in its own coroutine.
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
import app.company.state.AddAddressState
import app.company.state.LoadAddressDetailJob
import app.company.state.LoadAreaTreeJob
import app.company.state.addAddress
import app.company.state.deleteAddressJob
import com.bribelix.android.company.api.Area

@HiltViewModel
class AddAddressViewModel @Inject constructor(
    val orderApiService: OrderApiService
) : ViewModel() {
    /**
     * The jobs handed this view model (LoadAreaTreeJob, LoadAddressDetailJob, deleteAddressJob)
     * get the whole instance, which is why this flow is public.
     */
    val formState = MutableStateFlow(
        AddAddressState(
            false, null, false, "", "", null, null, null, "", false, null, false, emptyList(), null, null, null,
            false
        )
    )
    val uiState: StateFlow<AddAddressState> = formState.asStateFlow()

    /**
     * This stays below formState because initializers run in source order.
     */
    init {
        viewModelScope.launch { LoadAreaTreeJob(this@AddAddressViewModel).run() }
    }

    /** Fills the form from a stored address (edit mode). */
    suspend fun loadAddressDetail(addressId: String) = LoadAddressDetailJob(this, addressId).run()

    fun setArea(province: Area?, city: Area?, district: Area?) {
        // All three levels are replaced in one copy, so a null argument clears that level instead
        // of keeping the old one.
        formState.value = formState.value.copy(selectedProvince = province, selectedCity = city, selectedDistrict = district)
    }

    /** Saves the form as a new address, or over the one being edited. */
    fun saveAddress() {
        // A null addressId becomes an empty string through orEmpty, and the state is read inside
        // the launched coroutine.
        viewModelScope.launch { addAddress(formState.value.addressId.orEmpty(), formState.value) }
    }

    fun deleteAddress() {
        // As in saveAddress, a null addressId is passed on as an empty string.
        viewModelScope.launch { deleteAddressJob(this@AddAddressViewModel, formState.value.addressId.orEmpty()) }
    }

}

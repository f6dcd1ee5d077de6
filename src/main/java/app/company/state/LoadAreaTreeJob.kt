/*
 * Fetches the area tree and stores it in the shared form state, using an empty list when the
 * response carries no tree. When the form is editing an address (addressId set) and no district is
 * selected yet, it starts LoadAddressDetailJob so that address's area can be matched against the
 * new tree. Non-200 codes, HTTP failures and exceptions leave the state unchanged.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import kotlinx.coroutines.launch

class LoadAreaTreeJob(private val viewModel: AddAddressViewModel) {
    suspend fun run() {
        val orderApiService = viewModel.orderApiService
        val _formState = viewModel.formState

        try {
            val response = orderApiService.getAreaTree()
            if (response.isSuccessful) {
                response.body()?.let { apiResponse ->
                    if (apiResponse.code == 200) {
                        val tree = apiResponse.data?.tree ?: emptyList()
                        _formState.value = _formState.value.copy(areaTree = tree)
                        
                        // 如果是编辑模式且尚未选中区县，地址树加载完后再加载地址详情
                        val currentState = _formState.value
                        val currentAddressId = currentState.addressId
                        if (currentAddressId != null && currentState.selectedDistrict == null) {
                            // Launched as its own coroutine, so run returns without waiting for
                            // the detail request.
                            viewModel.viewModelScope.launch {
                                LoadAddressDetailJob(viewModel, currentAddressId).run()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Silently fail for tree
        }
    }
}

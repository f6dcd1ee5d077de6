/*
 * Prepares the address form when the add or edit address page opens. With an id, it switches the
 * form to edit mode and starts a detail load, unless that same address is already loaded with a
 * district chosen. Without an id, it resets every form field to empty or false for a new entry.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import kotlinx.coroutines.launch

/** 进入页面时若带 addressId（编辑）则加载详情；否则清空为新建 */
internal suspend fun AddAddressKeywordSetter(
    viewModel: AddAddressViewModel,
    addressId: String?
) {
    if (addressId != null) {
        // 当前状态已是该地址且已选区县时不重新加载
        if (viewModel.formState.value.addressId != addressId || viewModel.formState.value.selectedDistrict == null) {
            // The id and edit flag are written before the load starts, so the form is already in
            // edit mode while the detail is still loading.
            viewModel.formState.value = viewModel.formState.value.copy(
                addressId = addressId,
                isEditMode = true
            )
            // launch returns at once, so this function does not wait for the detail. The load runs
            // in viewModelScope, not in the caller's scope.
            viewModel.viewModelScope.launch { viewModel.loadAddressDetail(addressId) }
        }
    } else {
        // 新建时清空表单
        viewModel.formState.value = viewModel.formState.value.copy(
            isLoading = false,
            addressId = null,
            isEditMode = false,
            contentName = "",
            contentPhone = "",
            pageTitle = "",
            selectedProvince = null,
            selectedCity = null,
            selectedDistrict = null,
            address = "",
            isDefault = false,
            nameError = null,
            phoneError = null,
            addressError = null
        )
    }
}

/*
 * Deletes one address through the order API and reports progress, failure or success by replacing
 * the view model's form state with copies, so the other form fields are kept.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.AddAddressViewModel

/**
 * 删除地址异步操作
 */
suspend fun deleteAddressJob(
    viewModel: AddAddressViewModel,
    addressId: String,
) {
    try {
        // Clears any earlier error before the call so a stale message is not shown while loading.
        viewModel.formState.value = viewModel.formState.value.copy(isLoading = true, error = null)
        val response = viewModel.orderApiService.deleteAddress(addressId)
        if (response.isSuccessful) {
            val apiResp = response.body()
            if (apiResp != null) {
                if (apiResp.code == 200) {
                    // deleted is set to true only here, when the HTTP call succeeded and the
                    // body's code is 200.
                    viewModel.formState.value = viewModel.formState.value.copy(isLoading = false, error = null, deleted = true)
                } else {
                    viewModel.formState.value = viewModel.formState.value.copy(isLoading = false, error = apiResp.msg)
                }
            }
        } else {
            // A non-2xx HTTP reply stores just the status code as the error text, e.g. "404".
            viewModel.formState.value = viewModel.formState.value.copy(isLoading = false, error = "${response.code()}")
        }
    } catch (e: Exception) {
        viewModel.formState.value = viewModel.formState.value.copy(isLoading = false, error = "${e.message}")
    }
}

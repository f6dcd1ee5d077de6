package app.company.state

import com.bribelix.android.company.api.AddAddressRequest
import com.bribelix.android.company.viewmodel.AddAddressViewModel

private suspend fun AddAddressViewModel.addAddress(name: String, formState: AddressFormState) {
    try {
        _formState.value = _formState.value.copy(
            isLoading = true,
            error = null,
            contentNameError = null,
            contentPhoneError = null,
            addressError = null
        )
        val response = orderApiService.addAddress(
            AddAddressRequest(
                name = name,
                contentName = formState.contentName,
                address = formState.address,
                contentPhone = formState.contentPhone,
                isDefault = if (formState.isDefault) 1 else 2,
                cityCode = formState.selectedDistrict!!.id
            )
        )
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                if (body.code == 200) {
                    _formState.value = _formState.value.copy(
                        isLoading = false,
                        error = null,
                        isSuccess = true
                    )
                } else {
                    _formState.value = _formState.value.copy(
                        isLoading = false,
                        error = body.msg
                    )
                }
            }
        } else {
            _formState.value = _formState.value.copy(
                isLoading = false,
                error = "${response.code()}"
            )
        }
    } catch (e: Exception) {
        _formState.value = _formState.value.copy(
            isLoading = false,
            error = "${e.message}"
        )
    }
}

/*
 * Submits a new address and reports progress in the view model's form state. Loading is set and
 * old field errors are cleared, then the request is sent. The result becomes success, the server
 * message, the HTTP status, or the exception message.
 */
package app.company.state

import com.bribelix.android.company.api.AddAddressRequest
import com.bribelix.android.company.viewmodel.AddAddressViewModel

suspend fun AddAddressViewModel.addAddress(name: String, formState: AddAddressState) {
    val _formState = this.formState
    try {
        _formState.value = _formState.value.copy(
            isLoading = true,
            error = null,
            nameError = null,
            phoneError = null,
            addressError = null
        )
        // Request fields come from the formState parameter, while updates go to the view model's
        // own state. An empty name sends a null id, and isDefault maps true to 1 and false to 2. A
        // null selectedDistrict throws here and lands in the catch below.
        val response = orderApiService.addAddress(
            AddAddressRequest(
                id = name.ifEmpty { null },
                contentName = formState.contentName,
                address = formState.address,
                contentPhone = formState.contentPhone,
                isDefault = if (formState.isDefault) 1 else 2,
                areaId = formState.selectedDistrict!!.id
            )
        )
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                // A successful HTTP response still carries an app-level code; only 200 counts as
                // success, and any other code shows body.msg.
                if (body.code == 200) {
                    _formState.value = _formState.value.copy(
                        isLoading = false,
                        error = null,
                        success = true
                    )
                } else {
                    _formState.value = _formState.value.copy(
                        isLoading = false,
                        error = body.msg
                    )
                }
            }
        } else {
            // For a failed HTTP status, such as 404, the error text is just "404".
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

/*
 * Routes a changed input value into the address form state held by the view model, with kind
 * picking the field: 0 name, 1 phone, 2 address, and any other kind the default flag. Each call
 * replaces formState.value with a modified copy and returns Unit.
 */
package app.ui.compose

import app.ui.base.ValueCallback
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import java.util.regex.Pattern

class AddAddressInputCallback(
    val viewModel: AddAddressViewModel,
    val kind: Int,
) : ValueCallback {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val v = value as String
                v.isBlank()
                val formState = viewModel.formState
                // Editing a field clears both the form-wide error and that field's own error.
                formState.value = formState.value.copy(contentName = v, error = null, nameError = null)
            }
            1 -> {
                val v = value as String
                // Blank input leaves phoneError null. 13812345678 passes, while 12812345678 fails
                // because its second digit is below 3, so it gets the message below.
                val phoneError: String? = if (!v.isBlank()) {
                    // Mainland mobile number: 11 digits, starting with 13 to 19
                    val pattern = Pattern.compile("^1[3-9]\\d{9}$")
                    if (!pattern.matcher(v).matches()) {
                        "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e"
                    } else {
                        null
                    }
                } else {
                    null
                }
                val formState = viewModel.formState
                formState.value = formState.value.copy(contentPhone = v, error = null, phoneError = phoneError)
            }
            2 -> {
                val v = value as String
                v.isBlank()
                val formState = viewModel.formState
                formState.value = formState.value.copy(address = v, error = null, addressError = null)
            }
            else -> {
                val v = value as Boolean
                val formState = viewModel.formState
                // Toggling the default flag leaves any existing errors in place.
                formState.value = formState.value.copy(isDefault = v)
            }
        }
        return Unit
    }
}

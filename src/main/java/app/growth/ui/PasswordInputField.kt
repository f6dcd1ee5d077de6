package app.growth.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import textfield.FieldOptions
import textfield.IBestField

/** The password dialog's field: hidden characters, typed into the given state. */
@Composable
fun PasswordInputField(state: MutableState<String>) {
    IBestField(value = state.value, onValueChange = { state.value = it }, placeholder = "请输入密码", options = FieldOptions.PASSWORD)
}

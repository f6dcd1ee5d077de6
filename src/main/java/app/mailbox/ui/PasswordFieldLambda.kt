/*
 * Renders a padded password input bound to a MutableState that the caller owns, so the caller
 * reads the typed password from that same state.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import textfield.FieldOptions
import textfield.IBestField

@Composable
fun PasswordFieldLambda(passwordState: MutableState<String>) {
        Box(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        IBestField(
            value = passwordState.value,
            onValueChange = { passwordState.value = it },
            border = false,
            options = FieldOptions.PASSWORD,
            placeholder = "请输入密码",
            clearable = false,
        )
    }
        }

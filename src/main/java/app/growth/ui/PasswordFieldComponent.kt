/*
 * Password-mode IBestField in a padded Box, bound to a caller-owned string state. Each edit writes
 * straight into passwordState and the field redraws from it. The caller therefore reads the
 * current text from that same holder, the kind PasswordConfirmAction compares.
 */
package app.growth.ui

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
fun PasswordFieldComponent(passwordState: MutableState<String>) {
    Box(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        IBestField(
            value = passwordState.value,
            onValueChange = { passwordState.value = it },
            label = "请输入密码",
            options = FieldOptions.PASSWORD,
        )
    }
}

/*
 * Shows a full-width column with a phone field and a name field. The text lives in two
 * MutableState holders that the caller owns, so each edit writes straight back to the caller's
 * state, where it can be read or cleared.
 */
package app.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import textfield.FieldOptions
import textfield.IBestField

/** 表单：手机号、姓名 */
@Composable
internal fun ProfileFormContent(
    phoneState: MutableState<String>,
    nameState: MutableState<String>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the phone field passes FieldOptions.TEL. The name field below has no options
        // argument.
        IBestField(
            value = phoneState.value,
            onValueChange = { phoneState.value = it },
            label = "手机号",
            placeholder = "请输入手机号",
            options = FieldOptions.TEL
        )
        IBestField(
            value = nameState.value,
            onValueChange = { nameState.value = it },
            label = "姓名",
            placeholder = "请输入姓名"
        )
    }
}

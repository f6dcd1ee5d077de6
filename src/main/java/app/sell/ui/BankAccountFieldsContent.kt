/*
 * Renders a full-width column of four labelled IBestField inputs bound to MutableState holders
 * that the caller owns, so the caller keeps the values and reads them back after edits. The first
 * three fields write typed text straight into their state. The fourth field is read-only and a tap
 * on it only sets bankPickerExpanded to true, which leaves the caller to show the picker and write
 * the chosen name into bankName.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import textfield.IBestField

@androidx.compose.runtime.Composable()
public fun BankAccountFieldsContent(holderName: MutableState<String>, idCardNumber: MutableState<String>, bankCardNumber: MutableState<String>, bankName: MutableState<String>, bankPickerExpanded: MutableState<Boolean>) {
    // All four fields use the same 110.dp label width, so their input areas start at the same
    // horizontal position.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Each onValueChange lambda is wrapped in remember, so recompositions reuse the same
        // lambda instance instead of building a new one each time.
        IBestField(
            value = holderName.value,
            onValueChange = remember<(String) -> Unit> { { holderName.value = it } },
            label = "\u5f00\u6237\u4eba:",
            placeholder = "\u8bf7\u8f93\u5165\u5f00\u6237\u4eba",
            labelWidth = 110.dp
        )
        IBestField(
            value = idCardNumber.value,
            onValueChange = remember<(String) -> Unit> { { idCardNumber.value = it } },
            label = "\u5f00\u6237\u8eab\u4efd\u8bc1\u53f7:",
            placeholder = "\u8bf7\u8f93\u5165\u5f00\u6237\u8eab\u4efd\u8bc1\u53f7",
            labelWidth = 110.dp
        )
        IBestField(
            value = bankCardNumber.value,
            onValueChange = remember<(String) -> Unit> { { bankCardNumber.value = it } },
            label = "\u94f6\u884c\u5361\u53f7:",
            placeholder = "\u8bf7\u8f93\u5165\u94f6\u884c\u5361\u53f7",
            labelWidth = 110.dp
        )
        // The bank is picked from a list, so the field only opens the picker when tapped.
        IBestField(
            value = bankName.value,
            labelWidth = 110.dp,
            modifier = Modifier.clickable(onClick = remember { { bankPickerExpanded.value = true } }),
            onValueChange = remember<(String) -> Unit> { { } },
            label = "\u5f00\u6237\u94f6\u884c:",
            placeholder = "\u8bf7\u9009\u62e9\u5f00\u6237\u94f6\u884c",
            readOnly = true,
            trailingIcon = "arrow"
        )
    }
}

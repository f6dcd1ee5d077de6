/*
 * Draws one labelled form row in one of two modes. Usually the row holds an editable IBestField.
 * When isLink is set, it shows the label, the value and an arrow instead, and a tap on the row
 * runs trailingAction. A danger-coloured star goes before a required field, supportingText goes
 * under the row in the same colour, and border adds a thin divider.
 */
package textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * A form row (TripTeamFormContent's fields): a star before a required one, then an IBestField, or for a link
 * (isLink) the label and the value (the placeholder while empty) in a row whose tap runs trailingAction;
 * supportingText (a field's error) under it.
 */
@Composable
fun FormField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String = "",
    required: Boolean = false,
    readOnly: Boolean = false,
    clearable: Boolean = false,
    border: Boolean = true,
    isLink: Boolean = false,
    supportingText: String = "",
    trailingAction: () -> Unit = {},
) {
    val colors = IBestTheme.colors
    Column(Modifier.fillMaxWidth()) {
        // Taps are enabled only in link mode, so in edit mode the row does not take clicks meant
        // for the text field.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = isLink, onClick = trailingAction),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (required) Text("*", Modifier.padding(start = 8.dp), color = colors.danger, fontSize = 14.sp)
            if (isLink) {
                Text(label, Modifier.padding(start = 16.dp, top = 10.dp, bottom = 10.dp).width(80.dp), color = colors.textPrimary, fontSize = 14.sp)
                // An empty value shows the placeholder in placeholder colour: value "" with
                // placeholder "Select" shows a greyed "Select".
                Text(
                    value.ifEmpty { placeholder },
                    Modifier.weight(1f),
                    color = if (value.isEmpty()) colors.textPlaceholder else colors.textPrimary,
                    fontSize = 14.sp,
                )
                Icon("arrow", Modifier.padding(end = 16.dp), color = colors.textSecondary, size = 16.sp)
            } else {
                // The inner border is off because this row draws its own divider below; with both
                // on, border = true would give two lines.
                IBestField(value, onValueChange, Modifier.weight(1f), label, placeholder, readOnly = readOnly, clearable = clearable, border = false)
            }
        }
        // Nothing is drawn under the row when supportingText is empty.
        if (supportingText.isNotEmpty()) {
            Text(supportingText, Modifier.padding(horizontal = 16.dp), color = colors.danger, fontSize = 12.sp)
        }
        if (border) HorizontalDivider(Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp, color = colors.divider)
    }
}

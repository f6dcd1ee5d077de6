/*
 * Draws one input row around BasicTextField in the theme's colours. options picks the soft
 * keyboard and, for PASSWORD, masks the text on screen. The placeholder is a separate Text stacked
 * under the empty field. The clear icon goes through onValueChange(""), so the caller's state
 * remains the only holder of the text. An optional tag icon, a fixed-width label, a trailing icon,
 * a danger-coloured extraValue line and a divider are placed around the field as their parameters
 * allow.
 */
package textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import com.bribelix.ibest.ui.theme.IBestTheme

/** Kind of input an IBestField takes: its keyboard, and for PASSWORD hidden characters. */
enum class FieldOptions {
    /**
     * Default kind; each entry is mapped to a KeyboardType in IBestField.
     */
    TEXT,
    NUMBER,
    DIGIT,
    TEL,
    PASSWORD,
}

/**
 * One input row: an optional icon (tag), the label in labelWidth, the text field with its
 * placeholder, a clear button while there is text (clearable, not readOnly), an optional trailing
 * icon, and a line under the row when border is set; extraValue, when not empty, is shown under the row.
 */
@Composable
fun IBestField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    labelWidth: Dp = 80.dp,
    options: FieldOptions = FieldOptions.TEXT,
    readOnly: Boolean = false,
    clearable: Boolean = true,
    tag: String? = null,
    trailingIcon: String? = null,
    border: Boolean = true,
    singleLine: Boolean = true,
    extraValue: String = "",
) {
    val colors = IBestTheme.colors
    // These choose the soft keyboard only and do not filter input. NUMBER maps to Decimal, which
    // offers a decimal separator, and DIGIT maps to the plain Number keyboard.
    val keyboardType = when (options) {
        FieldOptions.TEXT -> KeyboardType.Text
        FieldOptions.NUMBER -> KeyboardType.Decimal
        FieldOptions.DIGIT -> KeyboardType.Number
        FieldOptions.TEL -> KeyboardType.Phone
        FieldOptions.PASSWORD -> KeyboardType.Password
    }
    // The caller's modifier goes on the outer column, so a weight passed in (as FormField does)
    // sizes the whole block.
    Column(modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null tag draws neither the icon nor its spacer.
            if (tag != null) {
                Icon(tag, color = colors.textPrimary, size = 16.sp)
                Spacer(Modifier.width(4.dp))
            }
            // With no label, no label slot is reserved and the field takes that width.
            if (label.isNotEmpty()) {
                Text(label, modifier = Modifier.width(labelWidth), color = colors.textPrimary, fontSize = 14.sp)
            }
            // weight(1f) gives the field whatever width the label and icons leave.
            Box(Modifier.weight(1f)) {
                // Drawn first in the Box so the field lies over it, and only while the value is
                // empty.
                if (value.isEmpty() && placeholder.isNotEmpty()) {
                    Text(placeholder, color = colors.textPlaceholder, fontSize = 14.sp)
                }
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = readOnly,
                    singleLine = singleLine,
                    textStyle = TextStyle(color = colors.textPrimary, fontSize = 14.sp),
                    cursorBrush = SolidColor(colors.primary),
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                    visualTransformation = if (options == FieldOptions.PASSWORD) PasswordVisualTransformation() else VisualTransformation.None,
                )
            }
            // Hidden when read-only, so the icon cannot erase a locked value, and when empty, as
            // there is nothing to clear.
            if (clearable && !readOnly && value.isNotEmpty()) {
                Icon("clear", modifier = Modifier.clickable { onValueChange("") }, color = colors.textPlaceholder, size = 16.sp)
            }
            if (trailingIcon != null) {
                Spacer(Modifier.width(4.dp))
                Icon(trailingIcon, color = colors.textSecondary, size = 16.sp)
            }
        }
        if (extraValue.isNotEmpty()) Text(extraValue, modifier = Modifier.padding(horizontal = 16.dp), color = colors.danger, fontSize = 12.sp)
        // Drawn only when border is true.
        if (border) HorizontalDivider(Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp, color = colors.divider)
    }
}

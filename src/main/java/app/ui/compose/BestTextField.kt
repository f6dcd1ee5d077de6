/*
 * Wraps the kit's IBestField in a column and adds a small error-coloured line under it, shown only
 * when supportingText has content.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme
import textfield.IBestField

/** The template-name field of the create dialog (PricingTemplateContent3): the kit's IBestField with the error under it. */
@Composable
fun BestTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    supportingText: String,
) {
    Column {
        IBestField(value = value, onValueChange = onValueChange, label = label, placeholder = placeholder)
        // An empty supportingText means no error. No line is drawn and no space is kept, so the
        // field grows by one line when an error appears.
        if (supportingText.isNotEmpty()) {
            Text(supportingText, modifier = Modifier.padding(horizontal = 16.dp), color = IBestTheme.colors.error, fontSize = 12.sp)
        }
    }
}

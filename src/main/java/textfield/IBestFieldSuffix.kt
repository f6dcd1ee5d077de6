package textfield

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/** The field as the fee-setting rows call it: IBestField with a note under it (suffix). */
@Composable
fun IBestField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    suffix: String,
    options: FieldOptions = FieldOptions.TEXT,
) {
    Column(modifier) {
        IBestField(value = value, onValueChange = onValueChange, options = options)
        if (suffix.isNotEmpty()) Text(suffix, color = IBestTheme.colors.textSecondary, fontSize = 11.sp)
    }
}

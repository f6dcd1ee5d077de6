/*
 * Draws one fixed-width row: an optional required asterisk on the left or right, then either
 * caller-supplied leading content or a clickable icon built from label, then the field text
 * filling the remaining width. Each composition reads the constructor values directly, and nothing
 * is kept between calls.
 */
package textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sell.ui.InvokeDelegateAction
import app.icons.Icon
import app.ui.theme.ThemeColors

class FieldLabelRow(
    val width: Dp,
    val required: Boolean,
    val requiredSide: FieldSide,
    val colors: ThemeColors,
    val fontSize: TextUnit,
    val leadingContent: (@Composable () -> Unit)?,
    val label: String?,
    val onLabelClick: (() -> Unit)?,
    val labelColor: Color,
    val text: String,
    val textColor: Color,
) {
    @Composable
    operator fun invoke() {
        // width fixes the row size, and the text's weight(1f) takes whatever the asterisks,
        // leading item and spacers leave over.
        Row(modifier = Modifier.width(width), verticalAlignment = Alignment.CenterVertically) {
            // Required asterisk on left
            if (required && requiredSide == FieldSide.LEFT) {
                Text(text = "*", modifier = Modifier.padding(end = 2.dp), color = colors.error, fontSize = fontSize)
            }

            // Icon or leading content
            if (leadingContent != null) {
                // leadingContent takes priority over label; with neither present, no spacer is
                // added and the text starts right after any left asterisk.
                leadingContent.invoke()
                Spacer(modifier = Modifier.width(4.dp))
            } else if (!label.isNullOrEmpty()) {
                // label is passed as Icon's first argument, and the click handler is remembered
                // keyed on onLabelClick, so it is rebuilt only when that callback changes.
                Icon(
                    label,
                    Modifier.clickable(onClick = remember(onLabelClick) { InvokeDelegateAction(17, onLabelClick) }),
                    labelColor,
                    18.sp,
                )
                Spacer(modifier = Modifier.width(4.dp))
            }

            // Field text
            Text(text = text, modifier = Modifier.weight(1f), color = textColor, fontSize = fontSize)

            // Required asterisk on right
            if (required && requiredSide == FieldSide.RIGHT) {
                // requiredSide picks one side, so at most one asterisk is drawn, and none when
                // requiredSide is neither LEFT nor RIGHT.
                Text(text = "*", modifier = Modifier.padding(start = 2.dp), color = colors.error, fontSize = fontSize)
            }
        }
    }
}

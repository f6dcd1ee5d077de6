/*
 * A stateless check box row like SwitchComponents, except that it is always square and the caller
 * sets the box size and font size. Its label is drawn even when empty.
 */
package app.action

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/** A menu's check box of size with its name in fontSize; tapping either flips checked. */
@Composable
fun SwitchMenuItem(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, size: Dp = 18.dp, fontSize: TextUnit = 14.sp) {
    val colors = LocalAppColors.current
    // Both background and border use this shape so their corners line up.
    val shape = RoundedCornerShape(3.dp)
    // The row reports !checked, and nothing changes on screen until the caller recomposes with the
    // new value.
    Row(Modifier.clickable { onCheckedChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier.size(size).background(if (checked) colors.primary else colors.surface, shape)
                .border(1.dp, if (checked) colors.primary else colors.border, shape),
            contentAlignment = Alignment.Center,
        ) {
            // The tick takes the label's fontSize, not size, so it does not scale with the box.
            if (checked) Text("✓", color = colors.onPrimary, fontSize = fontSize)
        }
        // The spacer and label are drawn even for an empty text, unlike in SwitchComponents.
        Spacer(Modifier.width(6.dp))
        Text(text, color = colors.text, fontSize = fontSize)
    }
}

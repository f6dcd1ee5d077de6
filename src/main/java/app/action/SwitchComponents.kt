/*
 * Draws a check box row that keeps no state. The caller owns checked, receives the flipped value
 * through onCheckedChange and recomposes with it. The label is optional.
 */
package app.action

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * A labelled check box: tapping the box or its text flips [checked]; [shape] "square" draws a
 * rounded square, anything else a circle.
 */
@Composable
fun SwitchComponents(checked: Boolean, onCheckedChange: (Boolean) -> Unit, shape: String = "round", text: String = "") {
    val colors = LocalAppColors.current
    // The same shape goes to both background and border, so the corners of the fill and the
    // outline match.
    val boxShape = if (shape == "square") RoundedCornerShape(3.dp) else CircleShape
    // The whole row is the click target. It reports the negation of the current checked, and the
    // row shows the new state only when the caller passes it back.
    Row(Modifier.clickable { onCheckedChange(!checked) }, verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier.size(18.dp).background(if (checked) colors.primary else colors.surface, boxShape)
                .border(1.dp, if (checked) colors.primary else colors.border, boxShape),
            contentAlignment = Alignment.Center,
        ) {
            // The tick is drawn only when checked, in onPrimary so it stands out on the primary
            // fill.
            if (checked) Text("✓", color = colors.onPrimary, fontSize = 12.sp)
        }
        // An empty text drops both the spacer and the label, leaving only the 18 dp box.
        if (text.isNotEmpty()) {
            Spacer(Modifier.width(8.dp))
            Text(text, color = colors.text, fontSize = 14.sp)
        }
    }
}

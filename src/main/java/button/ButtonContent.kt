/*
 * Lays out a button's text row and optional sub-text in a Column, colouring each piece with
 * contentResolved and sizing them all from one font size.
 */
package button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Label of a StyledButton: the text with its suffix after it, and the sub-text under them. The
 * line height comes in dp and is used as the same number of sp.
 */
@Composable
internal fun ButtonContent(
    textAlign: ButtonAlign,
    spacing: Dp,
    disabled: Boolean,
    resolvedLineHeight: Dp,
    contentResolved: Color,
    subText: String,
    fontSize: TextUnit,
    suffix: String,
    text: String,
    fontWeight: FontWeight,
) {
    val lineHeight = resolvedLineHeight.value.sp
    // ButtonAlign has LEFT as its only member, so as the enum stands the column aligns to start;
    // CenterHorizontally would need another member.
    Column(horizontalAlignment = if (textAlign == ButtonAlign.LEFT) Alignment.Start else Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, color = contentResolved, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)
            // The spacer and suffix appear only for a non-empty suffix, and the suffix keeps the
            // default weight rather than fontWeight.
            if (suffix.isNotEmpty()) {
                Spacer(Modifier.width(spacing))
                Text(text = suffix, color = contentResolved, fontSize = fontSize, lineHeight = lineHeight)
            }
        }
        if (subText.isNotEmpty()) {
            // The sub-text uses 0.8 of fontSize but keeps the full line height; for example, 15.sp
            // text gives 12.sp sub-text.
            Text(text = subText, color = contentResolved, fontSize = fontSize * 0.8f, lineHeight = lineHeight)
        }
    }
}

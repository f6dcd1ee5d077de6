/*
 * Draws one selectable tag chip as a single Text whose colours follow its selected and enabled
 * flags.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/** One tag of TagSelectorDialogContent: a rounded chip, filled while selected; a tap (when enabled) reports it. */
@Composable
fun TemplateTagOption(text: String, selected: Boolean, enabled: Boolean, modifier: Modifier = Modifier, onSelected: () -> Unit) {
    val colors = LocalAppColors.current
    // Selected takes precedence over disabled: a selected chip shows onPrimary on primary, and an
    // unselected one shows textPrimary when enabled and textSecondary otherwise, on
    // surfaceVariant. Clickable sits between background and padding, so the whole rounded chip,
    // padding included, is the tap target, and a disabled chip ignores taps.
    Text(
        text = text,
        color = if (selected) colors.onPrimary else if (enabled) colors.textPrimary else colors.textSecondary,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        modifier = modifier
            .background(if (selected) colors.primary else colors.surfaceVariant, RoundedCornerShape(14.dp))
            .clickable(enabled = enabled, onClick = onSelected)
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

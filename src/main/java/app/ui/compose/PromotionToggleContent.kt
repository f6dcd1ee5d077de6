/*
 * Lays out a labelled on/off setting: a header row with the label and a switch, then a rounded
 * surface panel that holds a description and a hint. This function keeps no state of its own. The
 * caller owns checked and gets changes through onCheckedChange, which goes straight to
 * ToggleSwitch.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.toggle.ToggleSwitch
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun PromotionToggleContent(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    description: String,
    hint: String,
) {
    // The fully qualified Column here and the imported Column below are the same layout. The outer
    // one places the header row and the panel 12.dp apart.
    androidx.compose.foundation.layout.Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
    ) {
        // SpaceBetween pushes the label and the switch to opposite edges of the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = IBestTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            ToggleSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }
        // Background comes before padding, so the rounded surface covers the 16.dp inset and both
        // texts sit inside it, 8.dp apart.
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(IBestTheme.colors.surface, RoundedCornerShape(12.dp))
                .padding(16.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = description,
                color = IBestTheme.colors.textSecondary,
                fontSize = 13.sp,
                lineHeight = 18.sp,
            )
            // The hint uses the same size and line height as the description and differs only in
            // colour and its medium weight.
            Text(
                text = hint,
                color = IBestTheme.colors.textHint,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
            )
        }
    }
}

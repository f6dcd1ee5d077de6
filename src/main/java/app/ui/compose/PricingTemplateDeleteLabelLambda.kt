/*
 * Draws a fixed delete label: a 14dp delete icon followed by the text 删除, both in the theme's
 * danger color, inside a padded, vertically centered row. As an object it holds no state, so every
 * call renders the same content.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

object PricingTemplateDeleteLabelLambda {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the text beside the icon already names the
            // action, so accessibility services treat the icon as decorative.
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = null,
                tint = LocalAppColors.current.danger,
                modifier = Modifier.size(14.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "删除",
                fontSize = 13.sp,
                color = LocalAppColors.current.danger,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

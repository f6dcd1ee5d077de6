/*
 * Draws one address row inside a caller's column: a leading location icon, a middle block with an
 * optional subtitle, the address and a contact line, and a trailing arrow. As a ColumnContent it
 * only adds children to the ColumnScope it is given. Every color comes from the passed
 * ThemeColors, and the row itself has no click handling.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.company.api.AddressDetail

/** Address item content — icon + address + contact + arrow */
internal class AddressItemContent(
    private val colors: ThemeColors,
    private val subtitle: String,
    private val detail: AddressDetail
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The caller's ColumnScope becomes the receiver, so the Row below is added as a child of
        // that column.
        with(scope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Location icon
            Icon(
                imageVector = Icons.Default.LocationOn,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colors.iconTint
            )

            // The fixed 12dp gap sits between the icon and the text. Because the middle column
            // takes weight 1f, the arrow stays at the end edge and long text wraps instead of
            // pushing the arrow out.
            Spacer(modifier = Modifier.width(12.dp))

            // Middle column
            Column(modifier = Modifier.weight(1f)) {
                // An empty subtitle draws neither its text nor its 2dp spacer, so the address
                // moves up with no leftover gap.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        fontSize = 13.sp,
                        color = colors.subtitleColor
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                }
                // The address is capped at two lines, and anything longer ends with an ellipsis.
                Text(
                    text = detail.address,
                    fontSize = 15.sp,
                    color = colors.addressColor,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Name and phone are joined by one space. If either is empty, the space is still
                // there, so an empty name with phone 123 renders as " 123".
                Text(
                    text = "${detail.contentName} ${detail.contentPhone}",
                    fontSize = 14.sp,
                    color = colors.contactColor,
                    fontWeight = FontWeight.Medium
                )
            }

            // Right arrow
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                tint = colors.arrowColor
            )
        }
    }
    }
}

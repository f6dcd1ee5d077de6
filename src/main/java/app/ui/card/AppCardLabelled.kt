/*
 * Overloads AppCard with a labelled header and a footer by delegating to the base AppCard. Only
 * modifier and contentPadding are passed on, so corner, elevation and colours stay at the base
 * defaults. Inside the base card's column it stacks the icon-and-label row, a 12dp gap, the
 * content, another 12dp gap, then the footer. The required label, route and labelColor are what
 * choose this overload over the base one.
 */
package app.ui.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon

/**
 * A card headed by its label in labelColor after the icon named route (the icon font's name), its content below, then
 * its footer (MerchantApplicationCard's form of the card).
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    label: String,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    route: String,
    labelColor: Color,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable () -> Unit,
) {
    AppCard(modifier = modifier, contentPadding = contentPadding) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(route, color = labelColor, size = 16.sp)
            Spacer(Modifier.width(6.dp))
            Text(label, color = labelColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.height(12.dp))
        // Runs in the base card's ColumnScope, so the content's children stack under the header
        // row.
        content()
        Spacer(Modifier.height(12.dp))
        footer()
    }
}

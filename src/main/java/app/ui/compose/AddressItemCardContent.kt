/*
 * Renders one selectable address row: a radio button, the name and phone, an optional badge with
 * the address line, and an edit icon on the right. All state and callbacks are fixed constructor
 * values. Content extends ColumnScope, so it has to be called inside a Column's content lambda.
 * Taps only invoke onSelect or onEdit, and the caller decides what changes.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.IconKt2
import app.ui.tag.AppButton
import app.ui.tag.BadgeVariant
import com.bribelix.android.company.api.AddressItem
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Every value is an immutable constructor argument, so showing a new selection or query means
 * building a new instance.
 */
class AddressItemCardContent(
    private val selected: Boolean,
    private val onSelect: () -> Unit,
    private val onEdit: () -> Unit,
    private val item: AddressItem,
    private val highlightQuery: String
) {

    @Composable
    fun ColumnScope.Content() {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Clicking the radio only forwards to onSelect and does not flip selected itself; the
            // radio changes only when the caller rebuilds this with a new value.
            AppRadio(
                selected = selected,
                onClick = { onSelect() }
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives this column all the width left after the radio, the spacers and the
            // 24dp edit box, so the icon stays at the right edge.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        item.contentName,
                        color = IBestTheme.colors.w,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(item.contentPhone, color = IBestTheme.colors.w, fontSize = 16.sp)
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The badge shows only when isDefault is exactly 1; any other value, such as 0
                    // or 2, leaves it out.
                    if (item.isDefault == 1) {
                        AppButton(
                            variant = BadgeVariant.PRIMARY,
                            label = "默认",
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }

                    // A non-empty prefix is placed directly in front of the address
                    val addr = if (highlightQuery.isNotEmpty()) {
                        // For example, a query of "ab" and an address of "Main St" render as
                        // "abMain St", with no separator.
                        highlightQuery + item.address
                    } else {
                        item.address
                    }

                    Text(addr, color = IBestTheme.colors.x, fontSize = 14.sp)
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The 24dp box, not just the 20sp icon, is the tap area that triggers onEdit.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onEdit() },
                contentAlignment = Alignment.Center
            ) {
                IconKt2(icon = "edit", color = IBestTheme.colors.x, sp = 20.sp)
            }
        }
    }
}

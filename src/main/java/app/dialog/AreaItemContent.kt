/*
 * Draws one row of a picker column: the area at the given index, centred in a full-width box of
 * fixed height, highlighted when its id matches the selected area, and reporting taps through the
 * callback.
 */
package app.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.Area

@Composable
fun LazyItemScope.AreaItemContent(
    index: Int,
    areas: List<Area>,
    selectedArea: Area?,
    itemHeight: Dp,
    onSelect: (Area) -> Unit,
) {
    // The index must lie within areas, or this throws.
    val area = areas[index]
    // Only ids are compared, so two Area values with the same id count as the same item.
    val isSelected = area.id == selectedArea?.id
    val colors = LocalAppColors.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeight)
            .clickable {
                // A tap only reports the area; whether the selection changes is up to the caller.
                onSelect(area)
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = area.name,
            color = if (isSelected) colors.textPrimary else colors.textSecondary,
            fontSize = if (isSelected) 16.sp else 14.sp,
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/*
 * Draws one row of a lazy-list picker as a full-width, fixed-height, centred box holding the
 * option's text. The row reads the shared selectedIndex state each time it composes, so moving the
 * selection restyles rows without rebuilding this object. Text colour, font size and weight each
 * switch between selected and unselected variants.
 */
package animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.ui.theme.ThemeColors

class PickerItemComposable(
    private val options: List<PickerOption?>,
    private val itemHeight: Dp,
    private val selectedIndex: State<Int>,
    private val selectedColor: Color,
    private val colors: ThemeColors,
    private val unselectedColor: Color,
    private val selectedFontSize: TextUnit,
    private val unselectedFontSize: TextUnit,
    private val selectedFontWeight: FontWeight,
    private val unselectedFontWeight: FontWeight
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within options.
        val option = options[index]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight),
            contentAlignment = Alignment.Center
        ) {
            // A null entry still takes itemHeight, leaving a blank slot of the same size.
            if (option != null) {
                // Reading selectedIndex.value here subscribes the row to that state, so it
                // recomposes when the selection moves.
                val isSelected = index == selectedIndex.value
                // Explicit colors win over the theme unless left unspecified
                val textColor = when {
                    // For example, a selected row whose selectedColor is Color.Unspecified falls
                    // through to colors.selected.
                    isSelected && selectedColor != Color.Unspecified -> selectedColor
                    isSelected -> colors.selected
                    // Unselected rows take unselectedColor unless it is Color.Unspecified, then
                    // colors.unselected.
                    unselectedColor != Color.Unspecified -> unselectedColor
                    else -> colors.unselected
                }
                val fontSize = if (isSelected) selectedFontSize
                else unselectedFontSize
                val fontWeight = if (isSelected) selectedFontWeight
                else unselectedFontWeight
                Text(
                    text = option.text,
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

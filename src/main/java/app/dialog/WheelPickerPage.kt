/*
 * Renders one page of a pager-based wheel: the item's label as centered text, emphasized when the
 * page is the pager's current page. Pages beyond the end of the list draw nothing.
 */
package app.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

class WheelPickerPage(
    private val items: List<Any>,
    private val pagerState: PagerState,
    private val labelOf: (Any?) -> Any?,
    private val colors: ThemeColors
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        if (page < items.size) {
            val item = items[page]
            // Selection is read from currentPage, so the highlight follows the pager's position.
            // For example, with currentPage 2, page 2 gets 20 sp bold text in selectedText, and
            // every other page gets 16 sp normal text.
            val isSelected = pagerState.currentPage == page
            // labelOf must return a String for each item, because the cast throws for null or for
            // any non-String label.
            Text(
                text = labelOf(item) as String,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                color = if (isSelected) colors.selectedText else colors.text,
                fontSize = if (isSelected) 20.sp else 16.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}

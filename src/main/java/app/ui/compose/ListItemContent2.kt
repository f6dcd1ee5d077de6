/*
 * Renders one lazy-list row whose layout depends on kind: kind 0 treats the element at index as a
 * BuyerItem shown as a customer entry, and any other kind treats it as a list of TagItem laid out
 * in a row of equal-width cells. Clicks go through ActionLambda3 objects that carry a code (1 for
 * a buyer, 2 for a tag), onItemClick and the clicked element. Each action is remembered, so it is
 * rebuilt only when the callback or element changes.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.company.api.BuyerItem
import com.bribelix.android.company.api.TagItem

class ListItemContent2(
    val kind: Int,
    val onItemClick: (Any) -> Unit,
    val items: List<Any>
) : LazyItemContent {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        when (kind) {
            0 -> {
                // index must lie within items, and the cast throws ClassCastException if the
                // element is not a BuyerItem.
                val item = items[index] as BuyerItem
                app.ui.compose.CustomerItem(item, remember(onItemClick, item) { ActionLambda3(1, onItemClick, item) })
            }
            else -> {
                // The element type is not checked at runtime by this cast, so a list holding
                // something other than TagItem fails only when a tag is read.
                val rowTags = items[index] as List<TagItem>
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Every tag gets weight 1, so tags and spacers share the width that remains
                    // after the 10dp gaps.
                    rowTags.forEach { tag ->
                        app.ui.compose.tagSelectionItem(
                            tag,
                            tag.active,
                            remember(onItemClick, tag) { ActionLambda3(2, onItemClick, tag) },
                            Modifier.weight(1f)
                        )
                    }
                    // Fill the row up to three columns with empty cells
                    repeat(3 - rowTags.size) {
                        // With 2 tags, repeat runs once and one spacer fills the third slot. With
                        // 3 or more tags the count is zero or negative, repeat adds nothing, and
                        // all the tags share the width evenly.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/*
 * Emits one lazy-list row per area into a LazyListScope, without keys, taking the content type
 * from ListIndexLambda and the row content from AreaItemContent, which receives the selection,
 * spacing and labels.
 */
package app.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import app.ui.compose.ListIndexLambda
import com.bribelix.android.sell.data.model.Area

class AreaLazyList(
    private val items: List<Area>,
    private val selectedArea: Area?,
    private val itemSpacing: Dp,
    private val itemLabel: (Area) -> String
) {
    operator fun invoke(scope: LazyListScope) {
        scope.items(items.size, key = null, contentType = ListIndexLambda(items, 13), itemContent = AreaItemContent(
            items,
            selectedArea,
            itemSpacing,
            itemLabel
        ))
    }
}

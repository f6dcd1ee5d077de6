/*
 * Scrolls a picker column to the selected area, without animation, whenever the area list changes;
 * selection changes alone do not rerun it.
 */
package app.dialog

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.bribelix.android.sell.data.model.Area

@Composable
fun AreaScrollEffect(
    areas: List<Area>,
    selectedArea: Area?,
    listState: LazyListState,
) {
    // 自动定位选中项
    LaunchedEffect(areas) {
        if (areas.isEmpty()) return@LaunchedEffect
        val selectedId = selectedArea?.id
        // With no selection it scrolls to the top; a selected id not in the list gives -1, so no
        // scroll happens.
        val index = if (selectedId != null) areas.indexOfFirst { it.id == selectedId } else 0
        if (index >= 0) {
            listState.scrollToItem(index.coerceIn(0, areas.lastIndex))
        }
    }
}

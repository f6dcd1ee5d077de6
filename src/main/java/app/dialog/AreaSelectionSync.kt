/*
 * Turns scrolling into selection by watching the first visible row of a picker column and
 * reporting that area when it differs from the current one. The selection and callback arrive as
 * State, so the running collector reads their latest values without restarting.
 */
package app.dialog

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.bribelix.android.sell.data.model.Area
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun AreaSelectionSync(
    listState: LazyListState,
    areas: List<Area>,
    selectedAreaState: State<Area?>,
    onSelectState: State<(Area) -> Unit>,
) {
    // 列表滚动时同步选中项
    LaunchedEffect(listState, areas) {
        snapshotFlow {
            // When no items are visible, index 0 is used.
            listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        }
            .map { index -> if (areas.isEmpty()) 0 else index }
            .distinctUntilChanged()
            .collect { index ->
                if(areas.indices.contains(index)) {
                    val current = selectedAreaState.value
                    if (areas[index].id != current?.id) {
                        onSelectState.value(areas[index])
                    }
                }
            }
    }
}

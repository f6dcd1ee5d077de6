/*
 * Collects the list's layout info as a snapshot flow into mode 0 of ListEdgeCollector, which
 * updates the top and bottom flags. It returns at once when there is no list state.
 */
package app.refresh

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

internal class ListEdgeEffect(
    private val listState: LazyListState?,
    private val atTopState: MutableState<Boolean>,
    private val atBottomState: MutableState<Boolean>
) {
    suspend fun run() {
        listState ?: return
        snapshotFlow { listState.layoutInfo }
            .collect(ListEdgeCollector(listState, atTopState, atBottomState, 0))
    }
}

/*
 * Acts as a single callable with two behaviours, chosen by kind through its two public
 * constructors. Kind 0 turns a measured layout height into Dp and stores it in a state map keyed
 * by row index. Kind 1 handles a file click, either opening the image preview or forwarding to
 * onChange. Fields typed Any? are cast back in invoke, so a wrong input type throws
 * ClassCastException.
 */
package app.table

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.content.IBestUploaderFile
import app.compose.content.isImageFile

class HeightMeasureCallback private constructor(
    private val kind: Int,                 // 0 = table rows, 1 = file preview
    private val density: Density?,         // table only
    private val onChangeAny: Any?,         // file only
    private val enabled: Boolean,          // shared
    private val rowIndex: Int,             // shared
    private val currentHeight: Dp?,        // table only
    private val rowHeightState: Any?,      // table only: SnapshotStateMap<Int, Dp>
    private val visibleState: Any?,        // file only
    private val currentPreviewIndex: Any?  // file only
) : (Any?) -> Unit {

    /**
     * Builds the table-row variant, kind 0.
     */
    constructor(
        enabled: Boolean,
        density: Density,
        currentHeight: Dp?,
        rowHeightState: SnapshotStateMap<Int, Dp>,
        rowIndex: Int
    ) : this(0, density, null, enabled, rowIndex, currentHeight, rowHeightState, null, null)

    /**
     * Builds the file-preview variant, kind 1, where rowIndex is used as the file's position.
     */
    constructor(
        enabled: Boolean,
        rowIndex: Int,
        onChange: (IBestUploaderFile, Int) -> Unit,
        currentPreviewIndex: MutableIntState,
        visibleState: MutableState<Boolean>
    ) : this(1, null, onChange, enabled, rowIndex, null, null, visibleState, currentPreviewIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // The cast happens before the enabled check, so a wrong input type throws even
                // when disabled.
                val coords = input as LayoutCoordinates
                if (!enabled) return
                val heightPx = coords.size.height
                val heightDp = with(density!!) { heightPx.toDp() }
                val oldHeight = currentHeight
                // The comparison is against the height captured at construction: if currentHeight
                // is 48.dp and the measured height is 52.dp, the map gets 52.dp, while measuring
                // 48.dp again writes nothing.
                val shouldUpdate = oldHeight == null || oldHeight != heightDp
                // Zero heights are skipped, so an unmeasured row never overwrites a stored height.
                if (shouldUpdate && heightDp > 0.dp) {
                    (rowHeightState as SnapshotStateMap<Int, Dp>)[rowIndex] = heightDp
                }
            }
            else -> {
                val f = input as IBestUploaderFile
                // Enabled image files open the preview at this index instead of calling onChange;
                // disabled or non-image files go to onChange.
                if (enabled && f.isImageFile()) {
                    (currentPreviewIndex as MutableIntState).intValue = rowIndex
                    (visibleState as MutableState<Boolean>).value = true
                } else {
                    (onChangeAny as (IBestUploaderFile, Int) -> Unit)(f, rowIndex)
                }
            }
        }
    }
}

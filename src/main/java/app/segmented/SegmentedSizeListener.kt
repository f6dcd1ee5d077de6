/*
 * Converts a measured pixel size into dp through the given density and writes it into a shared
 * MutableState. `kind` chooses both the callback argument expected and which dimension is read.
 * Because the class is a function taking Any?, one instance can be passed where a callback of
 * IntSize or LayoutCoordinates is expected.
 */
package app.segmented

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

// Stores a measured width (kinds 0-2) or height (other kinds) in dp.
class SegmentedSizeListener(
    val density: Density,
    val sizeState: MutableState<Dp>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects the IntSize given by onSizeChanged; any other argument type makes
                // this cast throw.
                val size = value as IntSize
                sizeState.value = with(density) { size.width.toDp() }
            }

            1, 2 -> {
                // Kinds 1 and above expect LayoutCoordinates and read its `size` in pixels.
                val size = (value as LayoutCoordinates).size
                sizeState.value = with(density) { size.width.toDp() }
            }

            3 -> {
                val size = (value as LayoutCoordinates).size
                sizeState.value = with(density) { size.height.toDp() }
            }

            else -> {
                val size = (value as LayoutCoordinates).size
                sizeState.value = with(density) { size.height.toDp() }
            }
        }
    }
}

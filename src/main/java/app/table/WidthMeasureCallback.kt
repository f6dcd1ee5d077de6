/*
 * Layout callback that converts the measured pixel width to Dp with the given density and reports
 * it on every call, without comparing against earlier widths.
 */
package app.table

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class WidthMeasureCallback(
    private val density: Density,
    private val onWidthChanged: (Dp) -> Unit
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val widthPx = coordinates.size.width
        val widthDp = with(density) { widthPx.toDp() }
        onWidthChanged(widthDp)
    }
}

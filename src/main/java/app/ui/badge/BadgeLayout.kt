/*
 * Measures the badge with the incoming constraints and reports exactly that measured size, so the
 * badge takes the same room in its parent as without this layout; only its placement is shifted,
 * by a BadgePlacement built from the same offsets and anchor.
 */
package app.ui.badge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Layout for positioning the badge by anchor position
class BadgeLayout(
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val alignment: BadgeAnchor
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    /**
     * Being a Function3 lets an instance be passed straight to Modifier.layout.
     */
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return measureScope.layout(
            placeable.width,
            placeable.height,
            placementBlock = BadgePlacement(measureScope, offsetX, offsetY, alignment, placeable)
        )
    }
}

/*
 * Computes the badge's placement in pixels from half its measured size and the Dp offsets, then
 * applies it with placeRelative.
 */
package app.ui.badge

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

// Centers the badge on the anchor corner, then shifts it by the given offsets
class BadgePlacement(
    private val measureScope: MeasureScope,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val alignment: BadgeAnchor,
    private val placeable: Placeable
    ): Function1<Placeable.PlacementScope, kotlin.Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        val offsetXPx = with(measureScope) { offsetX.roundToPx() }
        val offsetYPx = with(measureScope) { offsetY.roundToPx() }

        // Example: a 21x16 px badge anchored TOP_RIGHT with zero offsets is placed at (10, -8),
        // integer division dropping the odd pixel, so it sticks out about half its width past the
        // right edge and half its height above the top.
        val horizontalAnchorOffset = when (alignment) {
            BadgeAnchor.TOP_LEFT, BadgeAnchor.BOTTOM_LEFT -> -placeable.width / 2
            BadgeAnchor.TOP_RIGHT, BadgeAnchor.BOTTOM_RIGHT -> placeable.width / 2
        }

        val verticalAnchorOffset = when (alignment) {
            BadgeAnchor.TOP_LEFT, BadgeAnchor.TOP_RIGHT -> -placeable.height / 2
            BadgeAnchor.BOTTOM_LEFT, BadgeAnchor.BOTTOM_RIGHT -> placeable.height / 2
        }
        with(scope) {
            // placeRelative mirrors the x position in right-to-left layouts.
            placeable.placeRelative(
                horizontalAnchorOffset + offsetXPx,
                verticalAnchorOffset + offsetYPx
            )
        }
    }
}

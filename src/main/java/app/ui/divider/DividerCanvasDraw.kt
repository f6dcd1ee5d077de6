/*
 * Turns divider settings into a draw callback for a Compose Canvas, which strokes one line across
 * the whole canvas: top to bottom at mid-width, or left to right at mid-height. Dp values become
 * pixels with the scope's density on each draw, so the canvas size alone sets the line's length
 * and position.
 */
package app.ui.divider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a single divider line: mode 0 draws a vertical line through the centre,
 * any other mode a horizontal line through the centre.
 */
class DividerCanvasDraw(
    val dashed: Boolean,
    val dashLength: Dp,
    val gapLength: Dp,
    val lineColor: Color,
    val lineWidth: Dp,
    val mode: Int,
) : (DrawScope) -> Unit {
    /**
     * The stroke is centred on the midline, so a canvas one line width across is filled: a 0.5dp
     * canvas gets its line at 0.25dp with a 0.5dp stroke.
     */
    override fun invoke(scope: DrawScope) {
        when (this.mode) {
            0 -> with(scope) {
                // Dashes start at phase 0 with a full dash; with dashed false the effect is null
                // and the line is solid.
                val effect = if (this@DividerCanvasDraw.dashed) PathEffect.dashPathEffect(floatArrayOf(this@DividerCanvasDraw.dashLength.toPx(), this@DividerCanvasDraw.gapLength.toPx()), 0f) else null
                val start = Offset(size.width / 2f, 0f)
                val end = Offset(size.width / 2f, size.height)
                drawLine(this@DividerCanvasDraw.lineColor, start, end, this@DividerCanvasDraw.lineWidth.toPx(), pathEffect = effect)
            }
            1 -> with(scope) {
                val effect = if (this@DividerCanvasDraw.dashed) PathEffect.dashPathEffect(floatArrayOf(this@DividerCanvasDraw.dashLength.toPx(), this@DividerCanvasDraw.gapLength.toPx()), 0f) else null
                val start = Offset(0f, size.height / 2f)
                val end = Offset(size.width, size.height / 2f)
                drawLine(this@DividerCanvasDraw.lineColor, start, end, this@DividerCanvasDraw.lineWidth.toPx(), pathEffect = effect)
            }
            else -> with(scope) {
                // Mode 2 and any unknown mode draw exactly like mode 1.
                val effect = if (this@DividerCanvasDraw.dashed) PathEffect.dashPathEffect(floatArrayOf(this@DividerCanvasDraw.dashLength.toPx(), this@DividerCanvasDraw.gapLength.toPx()), 0f) else null
                val start = Offset(0f, size.height / 2f)
                val end = Offset(size.width, size.height / 2f)
                drawLine(this@DividerCanvasDraw.lineColor, start, end, this@DividerCanvasDraw.lineWidth.toPx(), pathEffect = effect)
            }
        }
    }
}

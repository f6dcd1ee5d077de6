/*
 * Lays out a themed divider: either one vertical line in a fixed-size box, or a row holding a left
 * line, an optional centre label or content, and a right line. Null colours fall back to the app
 * theme, and the right line copies the left line's colour and dash style unless it is given its
 * own.
 */
package app.ui.divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

@Composable
fun divider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    dashed: Boolean = false,
    thin: Boolean = true,
    vertical: Boolean = false,
    boxHeight: Dp = 14.dp,
    color: Color? = null,
    labelText: String = "",
    textColor: Color? = null,
    fontSize: TextUnit = 14.sp,
    middleContentSpacing: Dp = 16.dp,
    leftDividerWeight: Dp? = null,
    rightDividerWeight: Dp? = null,
    outerPadding: Dp = 0.dp,
    verticalHorizontalPadding: Dp = 8.dp,
    gapLength: Dp = 3.dp,
    dashLength: Dp = 3.dp,
    rightDividerColor: Color? = null,
    rightDividerDashed: Boolean? = null,
    centerContent: (@Composable () -> Unit)? = null,
) {
    val appColors = LocalAppColors.current
    val resolvedLineColor = color ?: appColors.divider
    val resolvedTextColor = textColor ?: appColors.text
    // thin defaults to true, so thickness only takes effect when thin is false; divider(thickness
    // = 2.dp) still draws 0.5dp.
    val dividerThickness = if (thin) 0.5.dp else thickness
    val resolvedRightDividerColor = rightDividerColor ?: resolvedLineColor
    val resolvedRightDividerDashed = rightDividerDashed ?: dashed
    
    // Vertical mode ignores labelText, centerContent, outerPadding and the weights; boxHeight sets
    // the line's length, and the box width equals the stroke width.
    if (vertical) {
        Box(
            modifier = modifier.padding(horizontal = verticalHorizontalPadding).width(dividerThickness).height(boxHeight),
            contentAlignment = Alignment.TopStart
        ) {
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = remember(dashLength, dashed, gapLength, resolvedLineColor, dividerThickness) {
                    DividerCanvasDraw(dashed, dashLength, gapLength, resolvedLineColor, dividerThickness, 0)
                }
            )
        }
    } else {
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = outerPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(middleContentSpacing)
        ) {
            // A non-null leftDividerWeight fixes the line's width. Null gives it weight 1f, so it
            // shares the row's leftover width equally with a weighted right line, or takes all of
            // it when there is no right line.
            Canvas(
                modifier = (if (leftDividerWeight != null) Modifier.width(leftDividerWeight) else Modifier.weight(1f)).height(dividerThickness),
                onDraw = remember(dashLength, dashed, gapLength, resolvedLineColor, dividerThickness) {
                    DividerCanvasDraw(dashed, dashLength, gapLength, resolvedLineColor, dividerThickness, 1)
                }
            )
            // Without a label or centre content only the left line is drawn, so no spacing gap
            // appears; centerContent wins over labelText when both are set.
            if (labelText.isNotEmpty() || centerContent != null) {
                if (centerContent != null) {
                    centerContent.invoke()
                } else {
                    Text(text = labelText, color = resolvedTextColor, fontSize = fontSize)
                }
                Canvas(
                    modifier = (if (rightDividerWeight != null) Modifier.width(rightDividerWeight) else Modifier.weight(1f)).height(dividerThickness),
                    onDraw = remember(resolvedRightDividerDashed, dashLength, gapLength, resolvedRightDividerColor, dividerThickness) {
                        DividerCanvasDraw(resolvedRightDividerDashed, dashLength, gapLength, resolvedRightDividerColor, dividerThickness, 2)
                    }
                )
            }
        }
    }
}

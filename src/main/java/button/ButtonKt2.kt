/*
 * StyledButton builds one themed Material3 button from many optional flags. Explicit colour,
 * height, font size, padding and corner arguments win, and otherwise values are derived from the
 * variant and size, falling back to IBestTheme colours and shapes. The resolved container, content
 * and border colours, shape, height and padding feed a single Button call, and ButtonContent draws
 * its body with the resolved text style. Order matters: variant is reassigned before any colour
 * lookup, so every later branch sees PRIMARY when a container colour is given.
 */
package button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun StyledButton(
	modifier: Modifier = Modifier, 
    variant: ButtonVariant = ButtonVariant.DEFAULT, 
    size: ButtonSize = ButtonSize.NORMAL, 
    text: String = "", 
    subText: String = "", 
    disabled: Boolean = false, 
    suffix: String = "", 
    lineHeight: Dp? = null, 
    loading: Boolean = false, 
    ghost: Boolean = false, 
    square: Boolean = false, 
    pill: Boolean = false, 
    block: Boolean = false, 
    outlined: Boolean = false, 
    containerColor: Color? = null, 
    textColor: Color? = null, 
    borderColor: Color? = null, 
    width: Dp? = null, 
    height: Dp? = null, 
    fontSize: TextUnit? = null, 
    fontWeight: FontWeight = FontWeight.Normal, 
    textAlign: ButtonAlign = ButtonAlign.LEFT, 
    spacing: Dp = 4.dp, 
	contentPadding: PaddingValues? = null,
	cornerRadius: Dp? = null,
    gradient: Boolean = false,
    onClick: () -> Unit
) {
    val colors = IBestTheme.colors
    // A custom container color on a default button is treated like a primary one
    val variant = if (containerColor != null && variant == ButtonVariant.DEFAULT) ButtonVariant.PRIMARY else variant

    // Ghost is checked before containerColor, so a ghost button's fill stays transparent even when
    // a custom container colour is passed.
    val containerResolved = when {
        ghost -> Color.Transparent
        containerColor != null -> containerColor
        variant == ButtonVariant.PRIMARY -> colors.primary
        variant == ButtonVariant.SUCCESS -> colors.success
        variant == ButtonVariant.WARNING -> colors.warning
        variant == ButtonVariant.DANGER -> colors.danger
        else -> colors.background
    }

    // A ghost button takes as its text colour the colour a filled button would use as its fill.
    // For example, a ghost DANGER button gets danger-coloured text on a transparent background,
    // while a filled DANGER button gets onColor text.
    val contentResolved = when {
        textColor != null -> textColor
        ghost -> containerColor ?: when (variant) {
            ButtonVariant.PRIMARY -> colors.primary
            ButtonVariant.SUCCESS -> colors.success
            ButtonVariant.WARNING -> colors.warning
            ButtonVariant.DANGER -> colors.danger
            else -> colors.text
        }
        variant == ButtonVariant.DEFAULT -> colors.text
        else -> colors.onColor
    }

    // This does not check ghost, so a ghost button still gets a border in its variant colour or
    // custom container colour.
    val borderResolved = borderColor ?: containerColor ?: when (variant) {
        ButtonVariant.PRIMARY -> colors.primary
        ButtonVariant.SUCCESS -> colors.success
        ButtonVariant.WARNING -> colors.warning
        ButtonVariant.DANGER -> colors.danger
        else -> colors.border
    }

	  // Checks run in this order: cornerRadius, then square, then pill, then size. For example,
	  // passing both square and pill gives 0.dp corners.
	  val shape: Shape = when {
    cornerRadius != null -> RoundedCornerShape(cornerRadius)
    square -> RoundedCornerShape(0.dp)
    pill -> IBestTheme.shapes.max
    size == ButtonSize.LARGE -> IBestTheme.shapes.buttonLarge
    else -> IBestTheme.shapes.buttonNormal
}

    // An explicit height overrides this table for every size.
    val height = height ?: when (size) {
        ButtonSize.LARGE -> 50.dp
        ButtonSize.NORMAL -> 44.dp
        ButtonSize.SMALL -> 32.dp
        ButtonSize.TINY -> 24.dp
    }

    val fontSize = fontSize ?: when (size) {
        ButtonSize.LARGE -> 16.sp
        ButtonSize.NORMAL -> 14.sp
        ButtonSize.SMALL -> 12.sp
        ButtonSize.TINY -> 10.sp
    }

 // LARGE and NORMAL share 15.dp of horizontal padding, and these defaults add no vertical padding.
 val defaultPadding = when (size) {
    ButtonSize.LARGE -> PaddingValues(horizontal = 15.dp)
    ButtonSize.NORMAL -> PaddingValues(horizontal = 15.dp)
    ButtonSize.SMALL -> PaddingValues(horizontal = 8.dp)
    ButtonSize.TINY -> PaddingValues(horizontal = 4.dp)
}
    val paddingValues = contentPadding ?: defaultPadding

    // Without a width the button sizes to its content, or fills the row when block is set.
    val buttonModifier = if (width != null) {
        modifier.width(width).height(height)
    } else if (block) {
        modifier.fillMaxWidth().height(height)
    } else {
        modifier.height(height)
    }

    // A border is drawn in every case; outlined only makes it thinner, at 0.5.dp instead of 1.dp.
    val borderWidth = if (outlined) 0.5.dp else 1.dp

    // The default is 1.2 times the numeric font size, read as dp. For example, NORMAL size gives
    // 14 × 1.2 = 16.8.dp.
    val resolvedLineHeight = lineHeight ?: (fontSize.value * 1.2f).dp

	// Loading also blocks clicks. The disabled colours below reuse the enabled ones, so this call
	// does not change colours when disabled; only a ghost button that is loading is dimmed to half
	// alpha.
	val enabled = !disabled && !loading
	// With gradient set, the container colour is transparent so the shape-clipped background brush
	// shows through. Elevation is null, so no shadow is drawn.
	Button(
	    onClick = onClick,
	    modifier = buttonModifier.alpha(if (loading && ghost) 0.5f else 1f)
	        // A gradient button fades its fill from the resolved colour to a lighter one.
	        .then(if (gradient) Modifier.background(Brush.horizontalGradient(listOf(containerResolved, containerResolved.copy(alpha = 0.7f))), shape) else Modifier),
	    enabled = enabled,
	    shape = shape,
	    colors = ButtonDefaults.buttonColors(
	        containerColor = if (gradient) Color.Transparent else containerResolved,
	        contentColor = contentResolved,
	        disabledContainerColor = containerResolved.takeIf { !ghost } ?: Color.Transparent,
	        disabledContentColor = contentResolved
	    ),
	    elevation = null,
	    border = BorderStroke(borderWidth, borderResolved),
	    contentPadding = paddingValues,
	) {
        // ButtonContent is given disabled but not loading.
        ButtonContent(
            textAlign = textAlign,
            spacing = spacing,
            disabled = disabled,
            resolvedLineHeight = resolvedLineHeight,
            contentResolved = contentResolved,
            subText = subText,
            fontSize = fontSize,
            suffix = suffix,
            text = text,
            fontWeight = fontWeight
        )
    }
}

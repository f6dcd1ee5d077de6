/*
 * Draws a numeric stepper: an optional minus box, an optional text field and an optional plus box,
 * each sized by height. The caller owns the number. It passes value in, and the button actions and
 * the field listener send new numbers back through onValueChange. The field keeps its own text
 * state, which is rebuilt from value, so typed text lasts only until the parent passes a different
 * number.
 */
package ui.components.stepper

import app.icons.Icon
import app.ui.theme.LocalAppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Stepper de valor numérico: botões −/+ e campo com o valor.
 *
 * @param step Incremento de cada toque em −/+.
 * @param scale Casas decimais mostradas no campo.
 * @param cornerRadius Raio dos cantos dos botões.
 * @param backgroundColor Cor de fundo inativa (sem enabled).
 */
@Composable
fun IBestStepper(
    modifier: Modifier = Modifier,
    value: Double,
    onValueChange: (Double) -> Unit,
    minValue: Double = 1.0,
    maxValue: Double = Double.MAX_VALUE,
    step: Double = 1.0,
    scale: Int = 0,
    height: Dp = 28.dp,
    fieldWidth: Dp = 32.dp,
    enabled: Boolean = false,
    readOnly: Boolean = false,
    showPlus: Boolean = true,
    showMinus: Boolean = true,
    showField: Boolean = true,
    cornerRadius: Dp = 2.dp,
    backgroundColor: Color = LocalAppColors.current.defaultBackground,
) {
    val appColor = LocalAppColors.current
    // Keyed on value, so a new value from the parent replaces whatever was typed.
    // BigDecimal(value) takes the exact binary expansion before HALF_UP rounding. So 2.5 with
    // scale 0 gives "3", but 1.005 with scale 2 gives "1.00", because that double is slightly
    // below 1.005. A NaN or infinite value makes the BigDecimal constructor throw.
    val textState = remember(value) { mutableStateOf(BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toString()) }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (showMinus) {
            // Gets the active colours when enabled is true or value is at or below minValue, and a
            // click handler only otherwise. For example, with enabled false, value 3 and minValue
            // 1, the box is clickable and drawn with backgroundColor.
            val isMinusEnabled = enabled || value <= minValue
            // Remembered, so the same action object is reused across recompositions until value,
            // step, the bounds or the callback change. The last argument, 0 here and 1 for plus,
            // is the only difference between the two actions.
            val onMinusClick = remember(value, step, minValue, maxValue, onValueChange) {
                DoubleValueAction(value, step, minValue, maxValue, onValueChange, 0)
            }
            Box(
                modifier = Modifier
                    .size(height)
                    .clip(RoundedCornerShape(topStart = cornerRadius, bottomStart = cornerRadius))
                    .background(if (isMinusEnabled) appColor.activeBackground else backgroundColor)
                    .then(if (!isMinusEnabled) Modifier.clickable { onMinusClick() } else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                Icon(name = "minus", color = if (isMinusEnabled) appColor.activeIcon else appColor.inactiveColor, size = 16.sp)
            }
        }

        if (showField) {
            val txt = textState.value
            // Each edit stores the raw text. A number is reported only when the whole text parses
            // as a Double, and it is clamped to the bounds. Typing "7" with maxValue 5 reports 5.0
            // while the field still shows "7". Text such as "-" or "" changes only the field.
            // coerceIn throws if minValue exceeds maxValue.
            val onTxtChange = remember(textState, minValue, maxValue, onValueChange) {
                StepperTextChangeListener(textState, minValue, maxValue, onValueChange)
            }
            val textColor = if (enabled) appColor.activeText else appColor.inactiveColor
            BasicTextField(
                value = txt,
                onValueChange = onTxtChange,
                modifier = Modifier
                    .width(fieldWidth)
                    .height(height) // NÃO usa verticalScroll!
                    .background(if (enabled) appColor.activeBackground else backgroundColor),
                enabled = !enabled && !readOnly, // o campo só é editável quando enabled e readOnly são ambos falsos
                readOnly = false,
                textStyle = TextStyle(color = textColor, fontSize = 14.sp, textAlign = TextAlign.Center),
                keyboardOptions = KeyboardOptions(keyboardType = if (scale > 0) KeyboardType.Decimal else KeyboardType.Number),
                singleLine = true,
                decorationBox = StepperInnerTextFieldLambda,
            )
        }

        if (showPlus) {
            // Same rule as minus: clickable only when enabled is false and value is below
            // maxValue.
            val isPlusEnabled = enabled || value >= maxValue
            val onPlusClick = remember(value, step, minValue, maxValue, onValueChange) {
                DoubleValueAction(value, step, minValue, maxValue, onValueChange, 1)
            }
            Box(
                modifier = Modifier
                    .size(height)
                    .clip(RoundedCornerShape(topEnd = cornerRadius, bottomEnd = cornerRadius))
                    .background(if (isPlusEnabled) appColor.activeBackground else backgroundColor)
                    .then(if (!isPlusEnabled) Modifier.clickable { onPlusClick() } else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                Icon(name = "plus", color = if (isPlusEnabled) appColor.activeIcon else appColor.inactiveColor, size = 16.sp)
            }
        }
    }
}

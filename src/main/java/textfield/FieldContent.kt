/*
 * Renders an input field as a column with three parts: an input row, then an optional character
 * counter, then optional supporting text. The input row is either the caller's leadingIcon
 * composable or a built row. The built row holds an optional placeholder prefix, a label shown
 * only while text is empty, a BasicTextField and a clear icon. Text comes in from the caller, and
 * edits go back out through onValueChange wrapped in a FieldValueCallback. The clear icon's
 * visibility also reads the caller-owned clearVisible state.
 */
package textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.ClearTextAction
import app.icons.Icon
import app.ui.theme.ThemeColors

/**
 * Every parameter is a plain value except clearVisible, a MutableState; because invoke reads it,
 * the clear icon recomposes when the caller changes it.
 */
class FieldContent(
    val leadingIcon: (@Composable () -> Unit)?,
    val showCounter: Boolean,
    val maxLength: Int,
    val text: String,
    val colors: ThemeColors,
    val hasSupportingText: Boolean,
    val supportingText: String,
    val placeholder: String?,
    val placeholderColor: Color,
    val fontSize: TextUnit,
    val clearEnabled: Boolean,
    val isDisabled: Boolean,
    val isReadOnly: Boolean,
    val clearMode: ClearMode,
    val onValueChange: (String) -> Unit,
    val onClear: () -> Unit,
    val label: String?,
    val labelColor: Color,
    val isSingleLine: Boolean,
    val textColor: Color,
    val fontWeight: FontWeight?,
    val textAlign: TextAlign,
    val cursorColor: Color,
    val validator: ((String) -> Boolean)?,
    val allowedChars: String?,
    val keyboardOptions: KeyboardOptions,
    val visualTransformation: VisualTransformation,
    val clearVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            // Custom content replaces the default input row
            leadingIcon?.invoke() ?: Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The placeholder here is a fixed prefix beside the input, not a hint: it stays
                // visible whatever the text is, and a null or empty value hides it.
                if (!placeholder.isNullOrEmpty()) {
                    Text(
                        text = placeholder,
                        modifier = Modifier.padding(end = 4.dp),
                        color = placeholderColor,
                        fontSize = fontSize,
                    )
                }
                // weight(1f) gives the input all the width left after the placeholder and clear
                // icon, and the Box stacks the label beneath the text field so it reads as an
                // overlay.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The label shows only while text is empty; for example, text "" with label
                    // "Name" shows Name, and once the caller passes one typed character the label
                    // is gone on the next composition.
                    if (text.isEmpty() && !label.isNullOrEmpty()) {
                        Text(
                            text = label,
                            color = labelColor,
                            fontSize = fontSize,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                    // The decorationBox draws only the inner field, so no frame or padding is
                    // added. Disabled or read-only both turn editing off through enabled, while
                    // disabled alone switches the text colour to colors.secondaryText.
                    BasicTextField(
                        value = text,
                        onValueChange = remember(validator, allowedChars, maxLength, onValueChange) {
                            // remember is keyed on the four values the callback is built from, so
                            // the same instance is reused across recompositions until one of them
                            // changes.
                            FieldValueCallback(validator, allowedChars, maxLength, onValueChange, 1)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !isDisabled && !isReadOnly,
                        readOnly = false,
                        textStyle = TextStyle(
                            color = if (isDisabled) colors.secondaryText else textColor,
                            fontSize = fontSize,
                            fontWeight = fontWeight,
                            textAlign = textAlign,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                        keyboardOptions = keyboardOptions,
                        singleLine = true,
                        maxLines = 1,
                        visualTransformation = visualTransformation,
                        cursorBrush = SolidColor(cursorColor),
                        decorationBox = { innerTextField -> innerTextField() },
                    )
                }

                // Clear button: shown for editable, non-empty text, always or while clearVisible is set
                val showClear = clearEnabled && text.isNotEmpty() && !isDisabled && !isReadOnly &&
                    (clearMode == ClearMode.ALWAYS || clearVisible.value)
                // For example, with clearMode not ALWAYS and clearVisible false, the icon stays
                // hidden even for editable, non-empty text; setting clearVisible.value to true
                // shows it on the next recomposition.
                if (showClear) {
                    Icon(
                        "cross",
                        Modifier.padding(horizontal = 4.dp).clickable(onClick = remember(onValueChange, onClear) {
                            // The click handler is keyed on onValueChange and onClear, so it is
                            // rebuilt only when either callback changes.
                            ClearTextAction(onValueChange, onClear, 1)
                        }),
                        colors.iconTint,
                        16.sp,
                    )
                }
            }

            // Character counter
            if (showCounter && maxLength > 0) {
                // Shows text.length against maxLength; for example, "abc" with maxLength 10 shows
                // 3/10, and a maxLength of zero or below hides the counter entirely.
                Text(
                    text = "${text.length}/$maxLength",
                    modifier = Modifier.align(Alignment.End),
                    color = colors.secondaryText,
                    fontSize = 12.sp,
                )
            }

            // Supporting text
            if (hasSupportingText && supportingText.isNotEmpty()) {
                // Supporting text is drawn in colors.error, and it needs both hasSupportingText
                // and non-empty text to appear.
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(top = 4.dp),
                    color = colors.error,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

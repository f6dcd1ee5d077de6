/*
 * Draws a single-line search bar as a Compose row. The bar holds a clipped field with an optional
 * label, a leading icon, the text field over a placeholder and a clear icon, and after the field
 * either caller-supplied trailing content or a cancel text. The caller owns the text through value
 * and onValueChange. The composable itself remembers only focus, which decides when the clear icon
 * appears. Colors left null fall back to the theme from LocalAppColors, and focus changes and
 * keyboard actions are passed on to the caller's callbacks.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import app.icons.Icon
import textfield.ClearMode

/**
 * The value is not stored here, so typed text only shows once the caller passes the new string
 * back in as value. The height parameter sizes the inner field row only; the outer bar is taller
 * by the vertical part of contentPadding, 10.dp above and below by default.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: String = "",
    labelColor: Color? = null,
    textColor: Color? = null,
    fontSize: TextUnit = 14.sp,
    placeholder: String = "",
    placeholderColor: Color? = null,
    height: Dp = 34.dp,
    containerColor: Color = Color.Unspecified,
    fieldBackground: Color = LocalAppColors.current.field,
    circular: Boolean = false,
    cornerRadius: Dp = 4.dp,
    leadingIcon: String = "search",
    leadingIconTint: Color? = null,
    clearable: Boolean = true,
    trailingIcon: String = "cross",
    clearVisibility: ClearMode = ClearMode.FOCUS,
    requestFocus: Boolean = false,
    showCancel: Boolean = false,
    cancelText: String = "取消",
    readOnly: Boolean = false,
    disabled: Boolean = false,
    imeAction: ImeAction = ImeAction.Search,
    focusedContainer: Color? = null,
    unfocusedContainer: Color? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
    cursorColor: Color? = null,
    onInputChange: (String) -> Unit = {},
    onKeyboardAction: () -> Unit = {},
    onFocusGained: () -> Unit = {},
    onFocusLost: () -> Unit = {},
    onTrailingClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    trailingContent: (@Composable () -> Unit)? = null
) {
    val colors = LocalAppColors.current
    // Set only by the text field's onFocusChanged handler. It matters for the clear icon only when
    // clearVisibility is FOCUS.
    var isFocused by remember { mutableStateOf(false) }
    var isCancelShown by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    
    // Keyed on requestFocus, so focus is requested once each time the flag becomes true, not on
    // every recomposition while it stays true.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    val labelColorValue = labelColor ?: colors.textPrimary
    val textColorValue = textColor ?: colors.textPrimary
    val placeholderColorValue = placeholderColor ?: colors.textSecondary
    val cursorColorValue = cursorColor ?: colors.cursor
    // containerColor is non-null, so Color.Unspecified is the marker for using the theme surface
    // color.
    val containerColorValue = if (containerColor == Color.Unspecified) colors.surface else containerColor
    val focusedContainerValue = focusedContainer ?: containerColorValue
    // Unlike focusedContainer, this falls back to colors.pressed rather than to the container
    // color.
    val unfocusedContainerValue = unfocusedContainer ?: colors.pressed
    val leadingIconTintValue = leadingIconTint ?: colors.textSecondary
    val shape = if (circular) CircleShape else RoundedCornerShape(cornerRadius)
    // With clearable true, value "ab", mode FOCUS and the field unfocused, this is false; once the
    // field gains focus it turns true. An empty value, readOnly or disabled hides the icon in any
    // mode.
    val showClear = clearable && value.isNotEmpty() &&
            (clearVisibility == ClearMode.ALWAYS || isFocused) && !readOnly && !disabled

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(containerColorValue)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the field take all width left after the cancel text or trailing content.
        // The clip comes before the background so the fill follows the rounded or circular shape.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(height)
                .clip(shape)
                .background(fieldBackground)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (label.isNotEmpty()) {
                Text(
                    text = label,
                    color = labelColorValue,
                    fontSize = fontSize,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
            Icon(
                name = leadingIcon,
                modifier = Modifier.padding(end = 8.dp),
                color = leadingIconTintValue,
                size = 18.sp
            )
            // The weighted Box stretches the text field between the leading icon and the clear
            // icon. The placeholder and the text field overlap in it, both aligned to the start.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                // Drawn beneath the text field and only while value is empty, so it vanishes as
                // soon as the caller applies the first character.
                if (value.isEmpty() && placeholder.isNotEmpty()) {
                    Text(
                        text = placeholder,
                        color = placeholderColorValue,
                        fontSize = fontSize
                    )
                }
                // Every edit goes first to onValueChange, then to onInputChange. The field is
                // disabled when readOnly or disabled is set. Every IME action handler calls
                // onKeyboardAction, so the callback fires whichever imeAction was chosen.
                BasicTextField(
                    value = value,
                    onValueChange = {
                        onValueChange(it)
                        onInputChange(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // Focus is stored before the callbacks run, so showClear is recomputed
                            // on the next composition after every gain or loss.
                            isFocused = it.isFocused
                            if (it.isFocused) {
                                onFocusGained()
                            } else {
                                onFocusLost()
                            }
                        },
                    enabled = !readOnly && !disabled,
                    textStyle = TextStyle(
                        color = textColorValue,
                        fontSize = fontSize
                    ),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = imeAction),
                    keyboardActions = KeyboardActions(
                        onSearch = { onKeyboardAction() },
                        onSend = { onKeyboardAction() },
                        onDone = { onKeyboardAction() },
                        onGo = { onKeyboardAction() },
                        onNext = { onKeyboardAction() },
                        onPrevious = { onKeyboardAction() }
                    ),
                    cursorBrush = SolidColor(cursorColorValue)
                )
            }
            // Only onValueChange gets the empty string; onInputChange is not called on a clear.
            // Once the caller applies it, value is empty, showClear turns false and the icon goes
            // away.
            if (showClear) {
                // Clears the input, then notifies the caller
                Icon(
                    name = trailingIcon,
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                onValueChange("")
                                onTrailingClick()
                            }
                        ),
                    color = colors.textSecondary,
                    size = 16.sp
                )
            }
        }
        // Trailing content wins. When it is supplied, the cancel text is not drawn even if
        // showCancel is true.
        if (trailingContent != null) {
            trailingContent()
        } else if (showCancel) {
            // The click goes straight to onCancelClick with no ripple, since indication is null.
            // This composable neither clears the text nor drops focus here.
            Text(
                text = cancelText,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .background(
                        if (isCancelShown) unfocusedContainerValue else focusedContainerValue
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onCancelClick
                    ),
                color = colors.textPrimary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

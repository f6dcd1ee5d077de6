/*
 * Draws the body of a labeled input field as a composable. When lines is above 1, it stacks an
 * optional label row, then either prefixContent or a placeholder with a multi-line BasicTextField,
 * then an optional length counter and helper message. Otherwise it draws only a row of leading and
 * suffix pieces. Edits go through a remembered FieldValueCallback, which applies onchange when
 * onfilterchange is "onchange", drops values longer than maxLength and passes accepted text to
 * onmaskchange. The field always shows the text property, so it changes only when the caller
 * supplies a new value.
 */
package textfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import app.icons.Icon
import app.ui.theme.ThemeColors

class IBestFieldContent(
  private val lines: Int,
  private val showLabel: Boolean,
  private val labelText: String?,
  private val prefixContent: (@Composable () -> Unit)?,
  private val showCounter: Boolean,
  private val maxLength: Int,
  private val text: String,
  private val colors: ThemeColors,
  private val showHelper: Boolean,
  private val helperText: String,
  private val isRequired: Boolean,
  private val labelFontSize: TextUnit,
  private val labelContent: (@Composable () -> Unit)?,
  private val labelIcon: String?,
  private val onLabelIconClick: (() -> Unit)?,
  private val labelIconColor: Color,
  private val hint: String,
  private val hintColor: Color,
  private val placeholder: String?,
  private val placeholderColor: Color,
  private val textFontSize: TextUnit,
  private val isError: Boolean,
  private val enabled: Boolean,
  private val disabled: Boolean,
  private val textColor: Color,
  private val fontWeight: FontWeight?,
  private val textAlign: TextAlign,
  private val cursorColor: Color,
  private val onchange: ((String) -> String)?,
  private val onfilterchange: String,
  private val onmaskchange: ((String) -> Unit)?,
  private val keyboardOptions: KeyboardOptions,
  private val visualTransformation: VisualTransformation,
  private val leadingContent: (@Composable () -> Unit)?,
  private val leadingIcon: String?,
  private val onLeadingIconClick: (() -> Unit)?,
  private val leadingIconColor: Color,
  private val suffixText: String?,
  private val suffixColor: Color,
  private val suffixContent: (@Composable () -> Unit)?,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Any lines value of 1 or less, including 0 or negative, takes the single-row branch below.
    if (this.lines > 1) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Gated on labelText, which the row shows as its text.
        if (showLabel && !labelText.isNullOrEmpty()) {
          Row(
            modifier = Modifier
    .padding(
                bottom =
                  8.0.dp
              ), verticalAlignment = Alignment.CenterVertically
          ) {
            // When required, a danger-colored asterisk sits before any label icon and the label
            // text.
            if (isRequired) {
              Text(
                text = "*",
                modifier = Modifier
    .padding(
                    end =
                      2.0.dp
                  ),
                color = colors.dangerColor,
                fontSize = labelFontSize
              )
            }

            // labelContent takes precedence over labelIcon. With neither, no icon or spacer is
            // drawn before the label.
            val lc = labelContent
            if (lc != null) {
              lc()
              Spacer(modifier = Modifier.width(width = 4.0.dp))
            } else if (!labelIcon.isNullOrEmpty()) {
              Icon(labelIcon,
                Modifier
    .clickable(
                    onClick = { onLabelIconClick?.invoke() }
                  ), labelIconColor,
                18.0.sp)
              Spacer(modifier = Modifier.width(width = 4.0.dp))
            }

            Text(text = labelText, color = hintColor, fontSize = labelFontSize)
          }
        }

        // prefixContent replaces the whole input area, placeholder and text field included, rather
        // than sitting beside it.
        val pc = prefixContent
        if (pc != null) {

          pc()
        } else {
          Box(modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart) {
            // The placeholder and the text field share the Box at its top start, so the
            // placeholder shows behind an empty field and goes away once text is non-empty.
            if ((text.isEmpty()) && (!placeholder.isNullOrEmpty())) {
              Text(text = placeholder,
                color = placeholderColor,
                fontSize = textFontSize,
                style = TextStyle(platformStyle = PlatformTextStyle(false)))
            }

            // Keyed on the four values the callback captures, so a new callback is built only when
            // one of them changes; kind 0 selects its text path.
            val valueCallback = remember(onchange, onfilterchange, maxLength, onmaskchange) {
              FieldValueCallback(onchange, onfilterchange, maxLength, onmaskchange, 0)
            }

            // Minimum height grows by 24 dp per line, so 3 lines gives 72 dp. The field cannot be
            // edited while isError is set, as well as when not enabled or when disabled, and its
            // text then uses the muted color.
            BasicTextField(
              value = text,
              onValueChange = valueCallback,
              modifier = Modifier.fillMaxWidth()
                .heightIn(min = (lines * 24).dp),
              enabled = !isError && this@IBestFieldContent.enabled && !disabled,
              textStyle = TextStyle(
                color = (if (isError) colors.mutedColor else textColor),
                fontSize = textFontSize,
                fontWeight = fontWeight,
                textAlign = textAlign,
                platformStyle = PlatformTextStyle(false)
              ),
              keyboardOptions = keyboardOptions,
              singleLine = false,
              maxLines = lines,
              visualTransformation = visualTransformation,
              cursorBrush = SolidColor(value = cursorColor),
              decorationBox = { InnerTextFieldLambda.secondDecorationBox(it) })

          }


        }

        // Shows characters used against the limit, such as "7/20". A maxLength of zero or below
        // hides the counter.
        if (showCounter && maxLength > 0) {
          Text(
            text = "${text.length}/$maxLength",
            modifier = Modifier.align(Alignment.End),
            color = colors.mutedColor,
            fontSize = 12.0.sp,
          )
        }

        // Helper text is drawn in the danger color regardless of isError.
        if (showHelper && !helperText.isNullOrEmpty()) {
          Text(
            text = helperText,
            color = colors.dangerColor,
            fontSize = 12.0.sp,
            modifier = Modifier
    .padding(top = 4.0.dp),
          )
        }
      }
    } else {
      // This branch draws no text field, label, counter or helper, only the leading and suffix
      // pieces, arranged toward the end of the row.
      Row(horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically) {
        val lc = leadingContent
        // leadingContent takes precedence over leadingIcon; with neither, nothing is drawn here.
        if (lc != null) {

          lc()
        } else {
          if (!leadingIcon.isNullOrEmpty()) {
            Icon(leadingIcon,
              Modifier
    .clickable(onClick = { onLeadingIconClick?.invoke() }),
              leadingIconColor,
              18.0.sp)
          }


        }

        // Suffix text and suffixContent are independent, so both can show, text first with 4 dp
        // before it.
        if (!suffixText.isNullOrEmpty()) {

          Text(text = suffixText, color = suffixColor, fontSize = textFontSize, modifier = Modifier
   .padding(
            start =
              4.0.dp
          ))
        }

        // The 8 dp spacer is drawn only together with suffixContent.
        if (suffixContent != null) {
          Spacer(modifier = Modifier.width(width = 8.0.dp))

          suffixContent()
        }

      }

    }
  }

}

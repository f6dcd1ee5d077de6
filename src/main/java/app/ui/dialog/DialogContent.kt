/*
 * Draws a dialog card as one vertical column with three stacked regions: a title, a scrollable
 * body and an action area. For each region a caller-supplied composable takes precedence over the
 * built-in text or buttons, and a null or empty string leaves that region out. The style string
 * picks one of two action layouts. Button taps run the matching action, or the dismiss action when
 * that one is null.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors

/**
 * Holds every setting as an immutable constructor value, so changing the dialog means building a
 * new instance. Calling the instance as a function renders it, and no state is kept between calls.
 */
class DialogContent(
    val dialogWidth: Dp,
    val cornerRadius: Dp,
    val backgroundColor: Color,
    val titleContent: (@Composable () -> Unit)?,
    val title: String?,
    val horizontalPadding: Dp,
    val topPadding: Dp,
    val bottomPadding: Dp,
    val contentHorizontalPadding: Dp,
    val contentBottomPadding: Dp,
    val customActions: (@Composable () -> Unit)?,
    val buttonStyle: String?,
    val colors: ThemeColors,
    val buttonSpacing: Dp,
    val titleColor: Color?,
    val titleFontSize: TextUnit,
    val titleTextAlign: TextAlign,
    val titleLineHeight: TextUnit,
    val maxHeight: Dp?,
    val bodyContent: (@Composable () -> Unit)?,
    val message: String?,
    val messageColor: Color?,
    val messageFontSize: TextUnit,
    val messageTextAlign: TextAlign,
    val messageLineHeight: TextUnit,
    val showStartButton: Boolean,
    val startButtonText: String?,
    val startTextColor: Color?,
    val startButtonColor: Color?,
    val startEnabled: Boolean,
    val startLoading: Boolean,
    val buttonFontSize: TextUnit,
    val startAction: (() -> Unit)?,
    val dismissAction: (() -> Unit)?,
    val showEndButton: Boolean,
    val endButtonText: String?,
    val endTextColor: Color?,
    val endButtonColor: Color?,
    val endEnabled: Boolean,
    val endLoading: Boolean,
    val buttonFontWeight: FontWeight?,
    val endAction: (() -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.width(dialogWidth).clip(RoundedCornerShape(cornerRadius)).background(backgroundColor), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A custom title replaces the built-in one entirely, so the title padding, colour and
            // font settings are ignored in that case.
            if (titleContent != null) {
                titleContent.invoke()
            } else {
                if (title != null && title.length != 0) {
                    // The title gets only side and top padding. The gap below it comes from the
                    // body's top padding.
                    val titleModifier = Modifier.fillMaxWidth().padding(start = horizontalPadding, top = topPadding, end = horizontalPadding)
                    Box(modifier = titleModifier, contentAlignment = Alignment.Center) {
                        Text(text = title,
                            color = titleColor ?: colors.textPrimary,
                            fontSize = titleFontSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = titleTextAlign,
                            lineHeight = titleLineHeight,
                        )
                    }
                }
            }

            // The height cap is applied before verticalScroll, so maxHeight limits the visible
            // viewport and taller content scrolls. The padding is applied after the scroll
            // modifier, so it sits inside the scrolled area. The top inset uses the same "no
            // title" test as the title block. For example, title "Hi" with bottomPadding 8.dp
            // gives an 8.dp top inset, while title "" gives 26.dp.
            val contentModifier = Modifier.fillMaxWidth()
            // Without any title the body gets a larger top inset
            val bodyModifier = (if (maxHeight != null) contentModifier.heightIn(max = maxHeight) else contentModifier)
                .verticalScroll(rememberScrollState())
                .padding(start = contentHorizontalPadding, top = if (titleContent == null && (title == null || title == "")) { 26.dp } else { bottomPadding }, end = contentHorizontalPadding, bottom = contentBottomPadding)
            // The body box keeps its padding even when it draws nothing, so an empty body still
            // takes up vertical space.
            Box(modifier = bodyModifier, contentAlignment = Alignment.TopStart) {
                if (bodyContent != null) {
                    bodyContent.invoke()
                } else {
                    // With no custom body, a null or empty message draws no text. The message
                    // defaults to the secondary text colour.
                    if (message != null && message.length != 0) {
                        val messageModifier = Modifier
                        Text(text = message, color = messageColor ?: colors.textSecondary,
                            fontSize = messageFontSize,
                            textAlign = messageTextAlign,
                            lineHeight = messageLineHeight,
                            modifier = messageModifier.fillMaxWidth())
                    }
                }
            }

            // Custom actions replace both built-in layouts, so every button, divider and style
            // setting below is skipped.
            if (customActions != null) {
                customActions.invoke()
            } else {
                // Only the exact string "round-button" selects the round layout. A null or any
                // other value falls through to the divider layout.
                val isRound = buttonStyle == "round-button"
                if (isRound) {
                    // This layout uses fixed 16.dp padding and 12.dp spacing and ignores
                    // buttonSpacing.
                    Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        if (showStartButton) {
                            // Each button has weight 1, so two visible buttons split the width
                            // equally and a single button fills the row. The click handler calls
                            // startAction when it is non-null and otherwise dismissAction; it
                            // never calls both.
                            DialogButton(
                                text = startButtonText,
                                textColor = startTextColor ?: colors.textPrimary,
                                containerColor = startButtonColor ?: colors.secondaryBackground,
                                enabled = startEnabled,
                                isLoading = startLoading,
                                fontSize = buttonFontSize,
                                onClick = { startAction?.invoke() ?: dismissAction?.invoke() },
                                modifier = Modifier.weight(1.0f),
                                isSuccessOutlined = true)
                        }
                        if (showEndButton) {
                            // The end button defaults to the onPrimary text colour on the primary
                            // container. Only the end buttons receive buttonFontWeight.
                            DialogButton(
                                text = endButtonText,
                                textColor = endTextColor ?: colors.onPrimary,
                                containerColor = endButtonColor ?: colors.primary,
                                enabled = endEnabled,
                                isLoading = endLoading,
                                fontSize = buttonFontSize,
                                fontWeight = buttonFontWeight,
                                onClick = { endAction?.invoke() ?: dismissAction?.invoke() },
                                modifier = Modifier.weight(1.0f),
                                isSuccessOutlined = true)
                        }
                    }
                } else {
                    // A 0.5.dp divider separates the body from a fixed 48.dp button row, and
                    // buttonSpacing is used here as the gap between the buttons.
                    HorizontalDivider(color = colors.divider, thickness = 0.5.dp)
                    Row(modifier = Modifier.fillMaxWidth().height(height = 48.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(buttonSpacing)) {
                        if (showStartButton) {
                            // In this layout the buttons default to a transparent container, so
                            // only their text marks them out.
                            DialogButton(
                                text = startButtonText,
                                textColor = startTextColor ?: colors.textPrimary,
                                containerColor = startButtonColor ?: Color.Transparent,
                                enabled = startEnabled,
                                isLoading = startLoading,
                                fontSize = buttonFontSize,
                                onClick = { startAction?.invoke() ?: dismissAction?.invoke() },
                                modifier = Modifier.weight(1.0f))
                            // The vertical divider is drawn only when both buttons are shown, so
                            // it always sits between them.
                            if (showEndButton) {
                                VerticalDivider(color = colors.divider, thickness = 0.5.dp)
                            }
                        }
                        if (showEndButton) {
                            // The end label defaults to the primary colour, and its click falls
                            // back to dismissAction the same way as the start button's.
                            DialogButton(
                                text = endButtonText,
                                textColor = endTextColor ?: colors.primary,
                                containerColor = endButtonColor ?: Color.Transparent,
                                enabled = endEnabled,
                                isLoading = endLoading,
                                fontSize = buttonFontSize,
                                fontWeight = buttonFontWeight,
                                onClick = { endAction?.invoke() ?: dismissAction?.invoke() },
                                modifier = Modifier.weight(1.0f))
                        }
                    }
                }
            }
        }
    }
}

/*
 * Draws a pill-shaped toggle whose track color and thumb position animate over 300 ms toward
 * targets set by the caller's checked flag. The switch keeps no state of its own. A tap reports
 * the inverted value through onCheckedChange and then calls onClick, and the visuals move only
 * once the caller passes the new checked value back. Behind the thumb, the track can show an icon
 * or text chosen by the current state. While loading, the thumb shows a spinner and taps are
 * ignored.
 */
package app.ui.toggle

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors

/**
 * size is the thumb diameter; the track is twice as wide and 4 dp taller, so the default 26 dp
 * gives a 52 by 30 dp track.
 */
@Composable
fun ToggleSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    size: Dp = 26.dp,
    checkedColor: Color? = null,
    uncheckedColor: Color = LocalAppColors.current.uncheckedTrack,
    disabled: Boolean = false,
    loading: Boolean = false,
    checkedTitle: String = "",
    uncheckedTitle: String = "",
    checkedSubtitle: String = "",
    uncheckedSubtitle: String = "",
    onClick: () -> Unit = {},
) {
    val colors = LocalAppColors.current

    val bgColor by animateColorAsState(
        targetValue = if (checked) (checkedColor ?: colors.checkedTrack) else uncheckedColor,
        animationSpec = tween(durationMillis = 300),
        label = "bgColor"
    )


    // Inset between track edge and thumb; it is subtracted again at the thumb's offset because the
    // track padding already shifts the thumb by this much.
    val shpadding = 2.dp
    val shsize = size + shpadding + shpadding
    val offsetX = shpadding

    val offsetTarget = when {
        // Works out to size minus shpadding. At 26 dp the target is 24 dp, so the applied offset
        // of 22 dp puts the 26 dp thumb flush against the right edge of the 48 dp padded area.
        checked -> size * 2 - size - shpadding
        else -> offsetX
    }
    val offset by animateDpAsState(
        targetValue = offsetTarget,
        animationSpec = tween(durationMillis = 300),
        label = "thumbOffset"
    )

    // The clickable comes before padding, so the whole track, inset included, takes taps. Disabled
    // or loading removes it entirely, and a null indication shows no ripple.
    Box( // Track
        modifier = modifier
            .width(size * 2)
            .height(shsize)
            .clip(CircleShape)
            .background(bgColor)
            .then(
                if (!disabled && !loading) Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onCheckedChange(!checked)
                        onClick()
                    }
                ) else Modifier
            )
            .padding(shpadding),
        contentAlignment = Alignment.CenterStart
    ) {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            if (checked) {
                // A non-empty subtitle goes to Icon and wins over the title; with neither set,
                // nothing is drawn. Icons use 0.6 of size and text 0.5, giving 15.6 sp and 13 sp
                // at the default.
                if (checkedSubtitle.isNotEmpty()) {
                    Icon(checkedSubtitle, color = colors.textColor, size = (size.value * 0.6).sp)
                } else if (checkedTitle.isNotEmpty()) {
                    Text(
                        text = checkedTitle,
                        color = colors.textColor,
                        fontSize = (size.value * 0.5).sp
                    )
                }
            } else {
                if (uncheckedSubtitle.isNotEmpty()) {
                    Icon(uncheckedSubtitle, color = colors.textColor, size = (size.value * 0.6).sp)
                } else if (uncheckedTitle.isNotEmpty()) {
                    Text(
                        text = uncheckedTitle,
                        color = colors.textColor,
                        fontSize = (size.value * 0.5).sp
                    )
                }
            }
        }

        // Thumb
        Box(
            modifier = Modifier
                .offset(x = offset - offsetX)
                .size(size)
                .shadow(1.dp, CircleShape)
                .background(colors.textColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (loading) {
                // The spinner uses the target track color, not the animated bgColor, so it changes
                // color at once when checked flips.
                ShowLoading(
                    size = size * (0.6f),
                    color = if (checked) checkedColor ?: colors.checkedTrack else uncheckedColor,
                    strokeWidth = 1.5.dp
                )
            }
        }
    }
}

/*
 * Renders a tag chip as content for an AnimatedVisibility scope. The chip is a fixed-height box
 * with a shaped background, a one-dp border and a click handler, holding centred text and an
 * optional cross icon. The class stores every style value and callback, and it implements the
 * (AnimatedVisibilityScope, Composer, Int) function type itself. An instance can therefore be
 * passed where such a lambda is expected. The scope and changed arguments are never read, and the
 * composer is only handed to the icon-size helper.
 */
package app.ui.tag

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeHelpers
import app.icons.Icon

class TagContent(
    private val modifier: Modifier,
    private val height: Dp,
    private val backgroundColor: Color,
    private val shape: Shape,
    private val borderColor: Color,
    private val onClick: () -> Unit,
    private val padding: Dp,
    private val text: String,
    private val textColor: Color,
    private val textSize: TextUnit,
    private val showCross: Boolean,
    private val onCross: () -> Unit,
): (AnimatedVisibilityScope, Composer, Int) -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {

        // Background, border and clickable come before padding. This way they cover the full
        // height and width, while the horizontal padding only insets the text and icon.
        var modifier = modifier.height(height)
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = padding)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement= Arrangement.Center
            ) {
                Text(
                    text = text,
                    color = textColor,
                    fontSize = textSize,
                    fontWeight = FontWeight.Normal,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )

                if (showCross) {
                    val size = ComposeHelpers.crossIconSize(4, Modifier, composer, 6, 12)
                    // The icon has its own clickable, so a tap on the cross runs onCross instead
                    // of the chip's onClick. It reuses the text colour.
                    Icon(
                        name = "cross",
                        modifier = Modifier
                            .clickable { onCross() }, // 让叉号可独立点击
                        color = textColor,
                        size = size
                    )
                }
            }
        }
    }
}

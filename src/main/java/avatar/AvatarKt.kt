/*
 * Draws an avatar inside a badge wrapper. Avatar resolves theme colours and a load-error flag,
 * then passes IBestBadge a content lambda that builds AvatarContent and invokes the result.
 * AvatarWithDefaults is a thin front end: it swaps an unspecified background for the theme's badge
 * colour and forwards a subset of its parameters to Avatar, leaving the rest at Avatar's defaults.
 */
package avatar


import kotlin.Function0
import app.ui.badge.BadgeAnchor
import app.ui.badge.IBestBadge
import app.ui.theme.LocalAppColors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Avatar with optional badge overlay support.
 */
@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    shape: AvatarShape = AvatarShape.CIRCLE,
    size: Dp = 40.dp,
    borderWidth: Dp = 4.dp,
    contentScale: ContentScale = ContentScale.Crop,
    color: Color? = null,
    name: String = "",
    initials: String = "",
    backgroundColor: Color = LocalAppColors.current.avatarBackground,
    fontSize: TextUnit = 18.sp,
    showBorder: Boolean = false,
    fallbackPainter: Painter? = null,

    // Badge params:
    badgeText: String = "",
    textColor: Color = LocalAppColors.current.badgeTextColor,
    badgeVisible: Boolean = false,
    badgeMaxCount: Int = -1,
    badgeDot: Boolean = true,
    badgeAnchor: BadgeAnchor = BadgeAnchor.TOP_RIGHT,
    badgeContentDescription: String = "",
    badgeTextSize: TextUnit = 12.sp,
    badgeColor: Color = Color.Unspecified,
    badgeOffsetX: Dp = 0.dp,
    badgeOffsetY: Dp = 0.dp,

    content: Function0<Any?>? = null
) {
    // Kept across recompositions. The effect below resets it to false whenever painter changes,
    // and its negation seeds the state handed to AvatarContent.
    var hasError by remember { mutableStateOf(false) }
    // Read once so the same theme object supplies both the badge colour fallback and the appColors
    // argument of AvatarContent.
    val appColors = LocalAppColors.current
    // Color.Unspecified means "not given". With the default, the badge takes appColors.badgeColor,
    // while an explicit colour such as Color.Red is used unchanged.
    val resolvedBadgeColor = if (badgeColor == Color.Unspecified) appColors.badgeColor else badgeColor

    // Twenty hex colour strings, passed to AvatarContent as they are. This function does not
    // choose among them itself.
    val colorPalette = listOf(
        "#ffb34b",
        "#f2bba9",
        "#f7a196",
        "#f18080",
        "#88a867",
        "#bfbf39",
        "#89c152",
        "#94d554",
        "#f19ec2",
        "#afaae4",
        "#e1b0df",
        "#c38cc1",
        "#72dcdc",
        "#9acdcb",
        "#77b1cc",
        "#448aca",
        "#86cefa",
        "#98d1ee",
        "#73d1f1",
        "#80a7dc"
    )

    // Reset the error state whenever the painter changes
    LaunchedEffect(painter) {
        // The effect is keyed on painter, so it reruns whenever a different painter arrives. An
        // error flag left over from the previous image therefore does not carry over to the new
        // one.
        hasError = false
    }

    // The badge parameters map one to one onto IBestBadge, and the avatar is drawn in its content
    // slot. Inside, content?.let wraps the caller's lambda so that a null argument stays null.
    // remember(hasError) builds a new state each time hasError flips: for example, false yields a
    // state holding true.
    IBestBadge(
        text = badgeText,
        textColor = textColor,
        showBadge = badgeVisible,
        maxCount = badgeMaxCount,
        showDot = badgeDot,
        anchor = badgeAnchor,
        label = badgeContentDescription,
        textSize = badgeTextSize,
        backgroundColor = resolvedBadgeColor,
        offsetX = badgeOffsetX,
        offsetY = badgeOffsetY,
        content = {
            AvatarContent(
                modifier,
                size,
                shape,
                borderWidth,
                name,
                initials,
                showBorder,
                colorPalette,
                color,
                appColors,
                content?.let { { it() } },
                backgroundColor,
                fontSize,
                fallbackPainter,
                painter,
                remember(hasError) { mutableStateOf(!hasError) },
                contentScale,

            )()
        }
    )

}

/**
 * Avatar that falls back to the theme's badge colour when no background colour is given.
 */
@Composable
fun AvatarWithDefaults(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    shape: AvatarShape = AvatarShape.CIRCLE,
    size: Dp = 40.dp,
    borderWidth: Dp = 4.dp,
    color: Color? = null,
    name: String = "",
    initials: String = "",
    backgroundColor: Color = Color.Unspecified,
    fontSize: TextUnit = 18.sp,
    // badge defaults
    badgeText: String = "",
    badgeVisible: Boolean = false,
    badgeMaxCount: Int = -1,
    badgeAnchor: BadgeAnchor = BadgeAnchor.TOP_RIGHT,
    content: Function0<Any?>? = null
) {
    // Same Unspecified check as in Avatar, but applied to the avatar background instead of the
    // badge. So, by default, the background becomes the theme's badge colour.
    val avatarBackgroundColor = if (backgroundColor == Color.Unspecified) LocalAppColors.current.badgeColor else backgroundColor
    // Only these arguments are forwarded. contentScale, showBorder, fallbackPainter, textColor,
    // badgeDot and the remaining badge styling all fall back to Avatar's defaults; for example,
    // badgeDot stays true.
    Avatar(
        modifier = modifier,
        painter = painter,
        shape = shape,
        size = size,
        borderWidth = borderWidth,
        color = color,
        name = name,
        initials = initials,
        backgroundColor = avatarBackgroundColor,
        fontSize = fontSize,

        // badge
        badgeText = badgeText,
        badgeVisible = badgeVisible,
        badgeMaxCount = badgeMaxCount,
        badgeAnchor = badgeAnchor,

        content = content
    )
}

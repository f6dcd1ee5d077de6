/*
 * Draws a top navigation bar as a column with an optional status-bar spacer, a fixed-height row
 * and an optional divider. The row holds a clickable centre area with a title and subtitle (or
 * custom content), and optional start and end rows laid over its left and right edges. The side
 * rows write their measured pixel widths into two remembered int states, and the centre area is
 * padded by those widths so its text does not run under the side buttons. Widths are known only
 * after layout, so the first frame uses zero padding and a recomposition follows once the sizes
 * are stored. A side effect also colours the window's status bar and picks its icon contrast from
 * the colour's luminance.
 */
@file:JvmName("NavBarKt")

package app.ui.text

import app.icons.IconWithText
import app.ui.theme.LocalAppColors
import android.app.Activity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat

/**
 * Null text and icon arguments act like empty strings. The default start icon "arrow-left" draws
 * the Material back arrow, and a null onStartClick makes the start slot trigger the system back
 * dispatcher.
 */
@Composable
@JvmName("navBar")
fun navBar(
    modifier: Modifier = Modifier,
    title: String? = "",
    subtitle: String? = "",
    height: Dp = 46.dp,
    backgroundColor: Color = Color.Unspecified,
    backgroundBrush: Brush? = null,
    horizontalPadding: Dp = 16.dp,
    showDivider: Boolean = true,
    titleColor: Color? = null,
    titleSize: TextUnit = 16.sp,
    titleWeight: FontWeight = FontWeight.Medium,
    titleIcon: String? = "",
    titleIconColor: Color? = null,
    titleIconSize: TextUnit = 20.sp,
    titleIconSpacing: Dp = 0.dp,
    subtitleColor: Color? = null,
    subtitleSize: TextUnit = 12.sp,
    startText: String? = "",
    startTextColor: Color? = null,
    startTextSize: TextUnit = 16.sp,
    startIcon: String? = "arrow-left",
    startIconColor: Color? = null,
    startIconSize: TextUnit = 20.sp,
    startIconSpacing: Dp = 0.dp,
    endText: String? = "",
    endTextColor: Color? = null,
    endTextSize: TextUnit = 16.sp,
    endIcon: String? = "",
    endIconColor: Color? = null,
    endIconSize: TextUnit = 20.sp,
    endIconSpacing: Dp = 0.dp,
    showStart: Boolean = true,
    showEnd: Boolean = false,
    statusBarInset: Boolean = false,
    statusBarFallbackColor: Color = Color.Transparent,
    statusBarTinted: Boolean = true,
    textAlign: TextAlign = TextAlign.Center,
    onStartClick: (() -> Unit)? = null,
    onEndClick: () -> Unit = {},
    onCenterClick: () -> Unit = {},
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    centerContent: (@Composable () -> Unit)? = null,
) {
    val colors = LocalAppColors.current
    // Null when no back-dispatcher owner is provided, in which case the default start click does
    // nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val density = LocalDensity.current
    // Null and empty strings are folded together here, so each later isNotEmpty check treats both
    // the same way.
    val displayTitle = title ?: ""
    val displaySubtitle = subtitle ?: ""
    val labelStartText = startText ?: ""
    val labelEndText = endText ?: ""
    val labelStartIcon = startIcon ?: ""
    val labelEndIcon = endIcon ?: ""
    val labelTitleIcon = titleIcon ?: ""
    // Color.Unspecified marks "use the theme background"; any other colour, including Transparent,
    // is used as given.
    val resolvedBackgroundColor = if (backgroundColor == Color.Unspecified) {
        colors.background
    } else {
        backgroundColor
    }

    // Pixel widths of the start and end rows, written from onGloballyPositioned. They start at 0
    // and survive recompositions because they are remembered.
    val startWidth = remember { mutableIntStateOf(0) }
    val endWidth = remember { mutableIntStateOf(0) }

    // Converts the stored pixels to dp with the current density, e.g. 156 px at density 3 gives 52
    // dp.
    val startWidthDp = with(density) { startWidth.getStartWidth().toDp() }
    val endWidthDp = with(density) { endWidth.getEndWidth().toDp() }
    // Keyed on both widths, centerContent and textAlign, so the lambda is rebuilt whenever any of
    // them changes. For example, with a 52 dp start row, no end row and a centred title, both
    // sides get 52 dp. With TextAlign.Start the left side gets 52 dp and the right side gets 0 dp.
    val contentPadding: (String) -> Dp = remember(startWidthDp, endWidthDp, centerContent, textAlign) {
        { side ->
            // A centred title keeps the same room on both sides; otherwise each side keeps its own.
            if (textAlign == TextAlign.Center && centerContent == null) maxOf(startWidthDp, endWidthDp)
            else if (side == "left") startWidthDp else endWidthDp
        }
    }

    // The fallback colour is chosen only when an inset is drawn and tinting is off. In every other
    // case the status bar takes the bar's background, even when no inset spacer is shown.
    val statusColor = if (statusBarInset && !statusBarTinted) statusBarFallbackColor else resolvedBackgroundColor
    val view = LocalView.current
    // Apply the status bar color only on a real device and for a visible color
    if (!view.isInEditMode && statusColor.alpha > 0f) {
        SideEffect {
            // A view whose context is not an Activity leaves the status bar untouched. Dark icons
            // go on a light status bar colour.
            val window = (view.context as? Activity)?.window ?: return@SideEffect
            window.statusBarColor = statusColor.toArgb()
            // A luminance above 0.5 requests dark icons. White (1.0) gets dark icons, and black
            // (0.0) gets light ones.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = statusColor.luminance() > 0.5f
        }
    }

    // The brush is drawn after the solid colour, so a translucent brush blends over the resolved
    // background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(resolvedBackgroundColor)
            .then(if (backgroundBrush != null) Modifier.background(backgroundBrush) else Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer is as tall as the top status-bar inset, which pushes the bar content below
        // the system bar. Its colour follows the same tint rule as statusColor.
        if (statusBarInset) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .background(if (statusBarTinted) resolvedBackgroundColor else statusBarFallbackColor),
            )
        }

        // Children are stacked in order: centre area first, then the start and end rows. Where
        // they overlap, the side rows are drawn on top and receive touches first.
        Box(modifier = Modifier.fillMaxWidth().height(height)) {
            // clickable comes after padding, so the strips reserved for the side rows do not
            // trigger onCenterClick. Content is centred only for a centred title without custom
            // content; otherwise it starts at the left edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = contentPadding("left"),
                        end = contentPadding("right"),
                    )
                    .clickable(onClick = onCenterClick),
                contentAlignment = if (textAlign == TextAlign.Center && centerContent == null) {
                    Alignment.Center
                } else {
                    Alignment.CenterStart
                },
            ) {
                // Custom centre content replaces the title and subtitle. Because centerContent is
                // non-null, it also gets per-side padding and start alignment.
                if (centerContent != null) {
                    centerContent()
                } else {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = if (textAlign == TextAlign.Center) {
                            Alignment.CenterHorizontally
                        } else {
                            Alignment.Start
                        },
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (labelTitleIcon.isNotEmpty()) {
                                IconWithText(
                                    iconName = labelTitleIcon,
                                    color = titleIconColor ?: colors.text,
                                    fontSize = titleIconSize,
                                    spacing = titleIconSpacing,
                                )
                            }
                            // The title is always laid out, even when empty, on a single line that
                            // ends in an ellipsis when too long.
                            Text(
                                text = displayTitle,
                                color = titleColor ?: colors.text,
                                fontSize = titleSize,
                                fontWeight = titleWeight,
                                textAlign = textAlign,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                            )
                        }

                        // The subtitle row is added only when there is subtitle text, so a
                        // title-only bar keeps its single-line height.
                        if (displaySubtitle.isNotEmpty()) {
                            Text(
                                text = displaySubtitle,
                                color = subtitleColor ?: colors.secondaryText,
                                fontSize = subtitleSize,
                                textAlign = textAlign,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }

            // onGloballyPositioned sits before the horizontal padding, so the stored width
            // includes both paddings. For example, a 20 dp icon plus 2 × 16 dp gives 52 dp.
            if (showStart) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .onGloballyPositioned { startWidth.intValue = it.size.width }
                        .clickable(
                            onClick = remember(onStartClick, backDispatcher) {
                                { onStartClick?.invoke() ?: backDispatcher?.onBackPressed() }
                            },
                        )
                        .padding(horizontal = horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Custom start content replaces the icon and text entirely.
                    if (startContent != null) {
                        startContent()
                    } else {
                        if (labelStartIcon.isNotEmpty()) {
                            // The built-in auto-mirrored arrow flips in right-to-left layouts. Its
                            // size reuses the sp number as dp (20.sp becomes 20.dp), so font
                            // scaling does not resize it.
                            if (labelStartIcon == "arrow-left") {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = null,
                                    modifier = Modifier.size(startIconSize.value.dp),
                                    tint = startIconColor ?: colors.text,
                                )
                            } else {
                                // Any other non-empty name goes to IconWithText with its own
                                // colour, size and spacing.
                                IconWithText(
                                    iconName = labelStartIcon,
                                    color = startIconColor ?: colors.text,
                                    fontSize = startIconSize,
                                    spacing = startIconSpacing,
                                )
                            }
                        }
                        if (labelStartText.isNotEmpty()) {
                            Text(
                                text = labelStartText,
                                color = startTextColor ?: colors.text,
                                fontSize = startTextSize,
                            )
                        }
                    }
                }
            }

            // Works like the start row but puts text before the icon, and its click has no
            // back-navigation fallback.
            if (showEnd) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .onGloballyPositioned { endWidth.intValue = it.size.width }
                        .clickable(onClick = onEndClick)
                        .padding(horizontal = horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (endContent != null) {
                        endContent()
                    } else {
                        if (labelEndText.isNotEmpty()) {
                            Text(
                                text = labelEndText,
                                color = endTextColor ?: colors.text,
                                fontSize = endTextSize,
                            )
                        }
                        if (labelEndIcon.isNotEmpty()) {
                            IconWithText(
                                iconName = labelEndIcon,
                                color = endIconColor ?: colors.text,
                                fontSize = endIconSize,
                                spacing = endIconSpacing,
                            )
                        }
                    }
                }
            }
        }

        // A 0.5 dp line in the theme divider colour, drawn under the bar and any status-bar
        // spacer.
        if (showDivider) {
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
        }
    }
}

/**
 * Reading value during composition subscribes the caller, so a width written after layout triggers
 * recomposition with the new padding.
 */
private fun MutableIntState.getStartWidth(): Int = value
private fun MutableIntState.getEndWidth(): Int = value

/*
 * Draws the body of a bottom action sheet from one ActionSheetOptions value: an optional header,
 * an optional description, one content body, an optional cancel row and an optional bottom spacer,
 * stacked in a single column. The header is either the custom title with a close icon or the
 * title/subtitle block, never both. The body is chosen by precedence: custom content first, then
 * rows of grid actions, then the plain action list. Selecting an action launches a coroutine in
 * the given scope that calls onSelect and then onDismiss, while the close icon and cancel row call
 * their hooks and onDismiss at once.
 */
package actionsheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.theme.ThemeColors

/**
 * Colors and callbacks are fixed when the instance is built, and every layout choice is read from
 * sheet on each composition. Implementing a composable function type that takes
 * AnimatedVisibilityScope lets an instance be passed wherever such content is expected; the scope
 * argument is not read anywhere in the body.
 */
internal class ActionSheetContent(
    private val backgroundColor: Color,
    private val surfaceColor: Color,
    private val dividerColor: Color,
    private val secondaryTextColor: Color,
    private val primaryTextColor: Color,
    private val accentColor: Color,
    private val colors: ThemeColors,
    private val onDismiss: () -> Unit,
    private val handler: CoroutineScope,
    private val sheet: ActionSheetOptions
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A non-null sheet.height forces a fixed height, otherwise the column wraps its children;
        // only the top two corners are rounded by sheet.radius, and the background is drawn after
        // the clip so it follows those corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    sheet.height?.let { Modifier.height(it) }
                        ?: Modifier.wrapContentHeight()
                )
                .clip(RoundedCornerShape(topStart = sheet.radius, topEnd = sheet.radius))
                .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A non-null, non-empty custom title selects this header; the check at the next branch
            // is its exact opposite, so at most one header style is ever shown.
            if (!sheet.customTitle.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(surfaceColor)
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The Box's TopStart alignment is overridden here, so the title sits centered
                    // in the 48dp bar inside the 16dp side padding.
                    Text(
                        text = sheet.customTitle,
                        modifier = Modifier.align(Alignment.Center),
                        color = primaryTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )

                    // The close icon appears only when closeable; tapping it runs onClose, if set,
                    // and then onDismiss directly on the click, without using the coroutine scope.
                    if (sheet.closeable) {
                        Icon(
                            sheet.closeIcon,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickable {
                                    sheet.onClose?.invoke()
                                    onDismiss()
                                },
                            size = 18.sp,
                            color = primaryTextColor
                        )
                    }
                }

                HorizontalDivider(color = dividerColor, thickness = 0.5.dp)
            }

            // The title/subtitle block is used only when there is no custom title, and only if
            // title itself is non-empty.
            if (sheet.customTitle.isNullOrEmpty()) {
                if (!sheet.title.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(surfaceColor)
                            .padding(vertical = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = sheet.title,
                            color = primaryTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )

                        // The subtitle is nested inside the title check, so a subtitle given
                        // without a title is never shown.
                        if (!sheet.subtitle.isNullOrEmpty()) {
                            Text(
                                text = sheet.subtitle,
                                modifier = Modifier.padding(top = 4.dp),
                                color = secondaryTextColor,
                                fontSize = 12.sp
                            )
                        }
                    }

                    HorizontalDivider(color = dividerColor, thickness = 0.5.dp)
                }
            }

            // The description does not depend on which header was chosen and is shown whenever it
            // is non-empty.
            if (!sheet.description.isNullOrEmpty()) {
                Text(
                    text = sheet.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(surfaceColor)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    color = secondaryTextColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )

                HorizontalDivider(color = dividerColor, thickness = 0.5.dp)
            }

            // The same item height is used for each plain action row and for the cancel row.
            val itemHeight = sheet.itemHeight
            // The bodies are exclusive: if customContent is set, both action lists are ignored. A
            // non-null but empty multiLineActions still wins over actions and leaves an empty
            // column.
            if (sheet.customContent != null) {
                sheet.customContent.invoke()
            } else if (sheet.multiLineActions != null) {
                Column(
                    modifier = Modifier.background(surfaceColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A divider goes before every line except the first, so three lines produce
                    // two dividers.
                    sheet.multiLineActions.forEachIndexed { lineIdx, line ->
                        if (lineIdx > 0) {
                            HorizontalDivider(color = dividerColor, thickness = 0.5.dp)
                        }
                        // Each line scrolls horizontally on its own, with its own remembered
                        // scroll state, so long lines do not wrap.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState())
                                .padding(horizontal = 8.dp, vertical = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each cell is a fixed 72dp wide with 16dp gaps. The idx passed on is
                            // the position within its own line, so the second item of the third
                            // line reports 1.
                            line.forEachIndexed { idx, item ->
                                Column(
                                    modifier = Modifier
                                        .width(72.dp)
                                        .clickable(enabled = !item.isDisabled && !item.readonly) {
                                            // onSelect and onDismiss run in order inside one
                                            // coroutine launched in handler, so the sheet is
                                            // dismissed only after onSelect returns. Cells that
                                            // are disabled or read-only do not respond to clicks.
                                            handler.launch {
                                                sheet.onSelect?.invoke(item, idx)
                                                onDismiss()
                                            }
                                        },
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = item.name,
                                        color = primaryTextColor,
                                        fontSize = 12.sp,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (sheet.actions.isNotEmpty()) {
                Column(
                    modifier = Modifier.background(surfaceColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // idx counts every element of sheet.actions, including any that are skipped
                    // below, so onSelect always receives the element's index in the original list.
                    sheet.actions.forEachIndexed { idx, el ->
                        // Actions may be given as plain strings or as full items
                        val item: ActionSheetItem? = when (el) {
                            is String -> ActionSheetItem(name = el)
                            is ActionSheetItem -> el
                            else -> null
                        }

                        // An element that is neither a String nor an ActionSheetItem draws
                        // nothing, not even a row or divider.
                        if (item != null) {
                            // Both isDisabled and readonly turn off clicks, but only isDisabled
                            // changes the colors below; a read-only item looks like a normal one.
                            val interactionEnabled =
                                !item.isDisabled && !item.readonly
                            Box(
                                modifier = Modifier
                                    .height(itemHeight)
                                    .fillMaxWidth()
                                    .clickable(
                                        enabled = interactionEnabled
                                    ) {
                                        // As in the grid, onDismiss runs after onSelect in the
                                        // same launched coroutine, so a slow onSelect keeps the
                                        // sheet open until it finishes.
                                        handler.launch {
                                            sheet.onSelect?.invoke(item, idx)
                                            onDismiss()
                                        }
                                    },
                                contentAlignment = Alignment.TopStart
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    verticalArrangement = Arrangement.Center,
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Center
                                    ) {
                                        // The icon is drawn only for a non-null, non-empty name;
                                        // disabled items tint it with accentColor and others with
                                        // primaryTextColor.
                                        item.icon?.takeIf { it.isNotEmpty() }?.let {
                                            Icon(
                                                it,
                                                size = 18.sp,
                                                color = if (item.isDisabled) {
                                                    accentColor
                                                } else {
                                                    primaryTextColor
                                                },
                                            )
                                        }
                                        // An explicit item.color takes priority even for disabled
                                        // items; otherwise the same disabled/enabled choice as the
                                        // icon applies.
                                        Text(
                                            text = item.name,
                                            color = item.color
                                                ?: if (item.isDisabled) {
                                                    accentColor
                                                } else {
                                                    primaryTextColor
                                                },
                                            fontSize = 16.sp,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                    // The secondary line appears under the name only when subName
                                    // is non-null and non-empty.
                                    item.subName?.takeIf { it.isNotEmpty() }?.let {
                                        Text(
                                            text = it,
                                            modifier = Modifier.padding(top = 2.dp),
                                            color = secondaryTextColor,
                                            fontSize = 12.sp,
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                }
                            }
                            // The check uses the full size of sheet.actions, so every row except
                            // the one at the last index is followed by a divider.
                            if (idx < sheet.actions.size - 1) {
                                HorizontalDivider(
                                    color = dividerColor,
                                    thickness = 0.5.dp
                                )
                            }
                        }
                    }
                }
            }

            // The cancel row is set apart by an 8dp gap. Tapping it calls beforeClose, if set, and
            // then onDismiss synchronously; onSelect is not called.
            if (!sheet.cancelText.isNullOrEmpty()) {
                Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight)
                        .background(surfaceColor)
                        .clickable {
                            sheet.beforeClose?.invoke()
                            onDismiss()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // cancelTextColor falls back to the theme's primary color when it is null.
                    Text(
                        text = sheet.cancelText,
                        modifier = Modifier.align(Alignment.Center),
                        color = sheet.cancelTextColor ?: colors.primary,
                        fontSize = 16.sp
                    )
                }
            }

            // This adds a fixed 24dp of space at the bottom; the height is constant and is not
            // measured from the device's actual insets.
            if (sheet.safeAreaInsetBottom) {
                Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
            }
        }
    }
}

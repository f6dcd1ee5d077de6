package popup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.ThemeColors

/**
 * PopupContent — configurable popup wrapper composable with title bar and
 * action button.
 *
 * Responsibility: composes a Column containing an optional header row (title +
 * action) and the body content slot, with configurable position-based
 * sizing (width/height), directional corner radius, background color, and
 * edge-to-edge inset padding.
 *
 * Receives all configuration via constructor parameters.
 *
 * @param width         explicit width override, or null for position-based default
 * @param position      popup position for directional shape and sizing
 * @param height        explicit height override, or null for position-based default
 * @param cornerRadius  directional corner radius in dp
 * @param backgroundColor background color
 * @param statusBarPadding whether to apply status bar inset padding
 * @param navigationBarPadding whether to apply navigation bar inset padding
 * @param headerContent optional custom header slot; overrides default title bar when non-null
 * @param showTitle     whether to show the default title bar with title text and action icon
 * @param bodyContent   composable content for the popup body area
 * @param title         title text displayed in the header row
 * @param titleColor    optional title text color override
 * @param colors        theme color palette
 * @param showAction    whether to show the action icon
 * @param actionColor   optional action icon color override
 * @param onAction      callback for action icon click
 * @param actionText    text passed to the action icon
 */
class PopupContent(
    private val width: Dp?,
    private val position: PopupPosition,
    private val height: Dp?,
    private val cornerRadius: Float,
    private val backgroundColor: Color,
    private val statusBarPadding: Boolean,
    private val navigationBarPadding: Boolean,
    private val headerContent: (@Composable () -> Unit)?,
    private val showTitle: Boolean,
    private val bodyContent: @Composable () -> Unit,
    private val title: String,
    private val titleColor: Color?,
    private val colors: ThemeColors,
    private val showAction: Boolean,
    private val actionColor: Color?,
    private val onAction: () -> Unit,
    private val actionText: String
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * Because the class implements the AnimatedVisibilityScope content function type, an instance
     * can be passed directly as AnimatedVisibility content. The scope is not read inside.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Modifier order matters here. Size comes first, then the clip, so the background fills
        // only the rounded shape. The inset padding is applied after the background, so the colour
        // extends under the system bars while the header and body are pushed inside them. An
        // explicit width or height always wins over the position-based default.
        Column(
            modifier = Modifier
                .then(
                    if (width != null) Modifier.width(width)
                    else if (position == PopupPosition.TOP || position == PopupPosition.BOTTOM) Modifier.fillMaxWidth()
                    else Modifier.wrapContentWidth()
                )
                .then(
                    if (height != null) Modifier.height(height)
                    else if (position == PopupPosition.START || position == PopupPosition.END) Modifier.fillMaxHeight()
                    else Modifier.wrapContentHeight()
                )
                .clip(
                    when (position) {
                        // A popup at the top rounds its lower corners, one at the bottom its upper ones
                        PopupPosition.TOP -> RoundedCornerShape(bottomEnd = cornerRadius.dp, bottomStart = cornerRadius.dp)
                        // LEFT, RIGHT and any other position fall to the else branch and get all
                        // four corners rounded. cornerRadius is taken as dp.
                        PopupPosition.BOTTOM -> RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
                        else -> RoundedCornerShape(cornerRadius.dp)
                    }
                )
                .background(backgroundColor)
                .let { if (statusBarPadding) it.statusBarsPadding() else it }
                .let { if (navigationBarPadding) it.navigationBarsPadding() else it },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            if (headerContent != null) {
                // Custom header content
                headerContent()
            } else if (showTitle) {
                // Default title bar
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With SpaceBetween the title stays at the start and the action is pushed to
                    // the end edge. When titleColor is null the title uses colors.textColor.
                    Text(
                        text = title,
                        color = titleColor ?: colors.textColor,
                        fontSize = 16.sp,
                    )

                    // The action only appears in the default title bar. It is never shown when
                    // headerContent is non-null or showTitle is false, whatever showAction says.
                    if (showAction) {
                        // Only the icon itself is clickable, not the whole 48dp row. When
                        // actionColor is null the icon uses colors.iconColor.
                        Icon(
                            actionText,
                            Modifier.clickable { onAction() },
                            actionColor ?: colors.iconColor,
                            20.sp
                        )
                    }
                }
            }

            // Body
            bodyContent()
        }
    }
}

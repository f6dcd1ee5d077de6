/*
 * Draws a modal popup over a full-screen tinted overlay and animates it in from the edge or centre
 * chosen by a PopupPosition. Clicks on the overlay run the content-click callback and, when
 * enabled, request dismissal. Clicks on the popup are absorbed before they can reach the overlay.
 * The popup body is built by PopupContent from the fields held here and runs inside the
 * AnimatedVisibility scope.
 */
package popup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui.theme.ThemeColors

/**
 * The class implements the composable function type, so an instance can be passed anywhere a
 * composable lambda is expected; all of its settings are fixed at construction.
 */
class IBestPopupContent(
    private val theme: ThemeColors,
    private val onContentClick: () -> Unit,
    private val dismissOnOutsideClick: Boolean,
    private val onDismissRequest: () -> Unit,
    private val position: PopupPosition,
    private val horizontalOffset: Dp?,
    private val verticalOffset: Dp?,
    private val elevation: Dp,
    private val durationMillis: Color,
    private val showShadow: Boolean,
    private val clipToBounds: Boolean,
    private val content: (@Composable () -> Unit)?,
    private val dismissible: Boolean,
    private val footer: @Composable () -> Unit,
    private val label: String,
    private val borderColor: Color?,
    private val showBorder: Boolean,
    private val shadowColor: Color?,
    private val testTag: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The source is remembered so it survives recomposition, and the null indication passed
        // with it means overlay clicks show no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // A full-screen background overlay that catches outside clicks.
        val backgroundModifier = Modifier
            .fillMaxSize()
            .background(theme.overlayColor)
            .clickable(interactionSource, null) {
                // onContentClick runs on every overlay click, before any dismissal, whether or not
                // dismissOnOutsideClick is set.
                onContentClick()
                if (dismissOnOutsideClick) {
                    onDismissRequest()
                }
           }

        // Each position aligns the popup to the same edge that its transition below slides from,
        // so the popup enters from the side it rests against.
        val alignment = when (position) {
            PopupPosition.CENTER -> Alignment.Center
            PopupPosition.TOP -> Alignment.TopCenter
            PopupPosition.BOTTOM -> Alignment.BottomCenter
            PopupPosition.START -> Alignment.CenterStart
            PopupPosition.END -> Alignment.CenterEnd
        }

        Box(
            modifier = backgroundModifier,
            contentAlignment = alignment
        ) {
            // Starts hidden and becomes visible once composed, so the enter transition plays.
            var visible by remember { mutableStateOf(false) }
            // The Unit key makes this run once per entry into composition; the false-to-true flip
            // after the first frame is the change that makes AnimatedVisibility play the enter
            // transition.
            LaunchedEffect(Unit) {
                visible = true
            }

            val enterTransition = when (position) {
                PopupPosition.CENTER -> fadeIn() + scaleIn(initialScale = 0.9f)
                // The lambda receives the popup's full height, so a 300 px popup starts at -300
                // and slides down to 0; a positive value makes BOTTOM start below its final spot
                // instead.
                PopupPosition.TOP -> slideInVertically { -it }
                PopupPosition.BOTTOM -> slideInVertically { it }
                PopupPosition.START -> slideInHorizontally { -it }
                PopupPosition.END -> slideInHorizontally { it }
            }

            // Each exit mirrors its enter, moving back toward the same edge, or fading and
            // shrinking to 0.9 scale for CENTER.
            val exitTransition = when (position) {
                PopupPosition.CENTER -> fadeOut() + scaleOut(targetScale = 0.9f)
                PopupPosition.TOP -> slideOutVertically { -it }
                PopupPosition.BOTTOM -> slideOutVertically { it }
                PopupPosition.START -> slideOutHorizontally { -it }
                PopupPosition.END -> slideOutHorizontally { it }
            }

            // Consumes clicks on the popup itself so they don't reach the background overlay.
            val overlayModifier = Modifier
                .clickable(remember { MutableInteractionSource() }, null) {}

            // The click-absorbing modifier goes on the AnimatedVisibility wrapper, so it covers
            // only the popup's own bounds.
            AnimatedVisibility(
                modifier = overlayModifier,
                visible = visible,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                // The fields are forwarded to PopupContent, with elevation passed as a raw float.
                // The result is then invoked with this AnimatedVisibilityScope as its argument.
                PopupContent(
                    horizontalOffset,
                    position,
                    verticalOffset,
                    elevation.value,
                    durationMillis,
                    showShadow,
                    clipToBounds,
                    content,
                    dismissible,
                    footer,
                    label,
                    borderColor,
                    theme,
                    showBorder,
                    shadowColor,
                    onDismissRequest,
                    testTag)(this)
            }
        }
    }
}

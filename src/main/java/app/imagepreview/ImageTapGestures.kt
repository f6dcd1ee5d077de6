/*
 * Installs tap detection on the pointer scope by wrapping the option, the scale and offset states
 * and three boolean callbacks into the double-tap, long-press and tap handlers.
 */
package app.imagepreview

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.compose.ClickActionHandler
import app.ui.content.MultiSlotLambda

suspend fun PointerInputScope.ImageTapGestures(
    state: ImagePreviewOption,
    scale: MutableFloatState,
    offsetState: MutableState<Offset>,
    onLongPress: () -> Boolean,
    onDoubleTap: () -> Boolean,
    onTap: () -> Boolean,
) {
    val onDoubleTapLambda = MultiSlotLambda(state, scale, offsetState, 28)
    val onLongPressHandler = ClickActionHandler(11, onLongPress)
    val onTapLambda = MultiSlotLambda(state, onDoubleTap, onTap, 29)
    // detectTapGestures keeps handling gestures and returns only when the pointer input coroutine
    // is cancelled, so nothing placed after it would run while input is active.
    detectTapGestures(
        onDoubleTap = onDoubleTapLambda,
        onLongPress = onLongPressHandler,
        onTap = onTapLambda,
    )
}

/*
 * Sends multi-touch pan, zoom and rotation events to DragOffsetHandler, together with the option
 * and the scale, offset and rotation states.
 */
package app.imagepreview

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.ImageTransformGestures(
    state: ImagePreviewOption,
    scale: MutableFloatState,
    offsetState: MutableState<Offset>,
    rotationState: MutableState<Float>,
) {
    // With panZoomLock false, rotation is still reported after a pan or zoom has begun.
    detectTransformGestures(
        panZoomLock = false,
        onGesture = DragOffsetHandler(state, scale, offsetState, rotationState),
    )
}

/*
 * Wires a video surface's single and double taps to callback objects built from the shared player
 * and screen state. handleTaps is a PointerInputScope extension declared inside the class, so a
 * pointer input block must call it with the handler in scope. It passes a ContentLambda as onTap
 * and a MultiSlotLambda as onDoubleTap.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import app.ui.content.ContentLambda
import app.ui.content.MultiSlotLambda
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.viewmodel.VideoContentViewModel

class VideoTapGestureHandler(
    private val viewModel: VideoContentViewModel,
    private val item: ContentItem,
    private val tapState: State<Boolean>,
    private val showControls: MutableState<Boolean>,
    private val tapCount: MutableIntState,
    private val player: ExoPlayer,
    private val isPaused: MutableState<Boolean>,
    private val seekPosition: MutableIntState
) {
    suspend fun PointerInputScope.handleTaps() {
        val viewModel = this@VideoTapGestureHandler.viewModel
        val item = this@VideoTapGestureHandler.item
        val tapState = this@VideoTapGestureHandler.tapState
        val showControls = this@VideoTapGestureHandler.showControls
        val tapCount = this@VideoTapGestureHandler.tapCount
        // Because onDoubleTap is supplied, detectTapGestures holds each single tap until the
        // double-tap timeout passes. It keeps listening until the pointer input coroutine is
        // cancelled.
        detectTapGestures(
            onTap = ContentLambda(this@VideoTapGestureHandler.player, this@VideoTapGestureHandler.isPaused, this@VideoTapGestureHandler.seekPosition, 18),
            onDoubleTap = MultiSlotLambda(viewModel, item, tapState, showControls, tapCount, 3)
        )
    }
}

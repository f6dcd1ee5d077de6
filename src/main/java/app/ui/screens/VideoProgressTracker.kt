/*
 * Mirrors the player's position into a progress fraction and the view model while controls are
 * shown. isPlaying is fixed at construction, so a tracker built while paused returns at once.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class VideoProgressTracker(
    private val isPlaying: Boolean,
    private val player: ExoPlayer,
    private val viewModel: VideoContentViewModel,
    private val controlsVisible: MutableState<Boolean>,
    private val progress: MutableState<Float>
) {
    suspend fun track(scope: kotlinx.coroutines.CoroutineScope) {
        // Polls the playback position every 500 ms while the controls are shown and the video plays.
        while (scope.isActive && this.controlsVisible.value && isPlaying) {
            val duration = this.player.duration
            // Skips the fraction while the duration is unknown or zero. For example, a position of
            // 30000 ms in a 120000 ms video gives 0.25.
            if (duration > 0) {
                this.progress.value = this.player.currentPosition.toFloat() / duration
            }
            val position = this.player.currentPosition
            // Written on every pass, even when the fraction was skipped.
            viewModel.playbackPositionState.value = position
            delay(500)
        }
    }
}

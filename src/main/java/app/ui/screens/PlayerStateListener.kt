/*
 * Mirrors ExoPlayer callbacks into Compose state and, when trackPlayback is set, into the view
 * model's playback-report job. When playback starts, the content id and duration are stored on the
 * view model before the refresh loop is launched, so the loop can read them. When playback pauses,
 * the loop is cancelled and one final refresh is launched. State changes also drive the buffering
 * flag and a one-way completion flag.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import app.content.state.videoRefreshLoop
import app.content.state.videoRefreshOnce
import kotlinx.coroutines.launch

/**
 * The caller owns every state holder. This listener writes isPlayingState and isBuffering without
 * reading them, and it reads only isCompleted and readingInfo.
 */
class PlayerStateListener(
    private val isPlayingState: androidx.compose.runtime.MutableState<Boolean>,
    private val isBuffering: androidx.compose.runtime.MutableState<Boolean>,
    private val isCompleted: androidx.compose.runtime.MutableState<Boolean>,
    private val readingInfo: androidx.compose.runtime.State<com.bribelix.android.content.data.model.ReadingInfoDetail?>,
    private val player: androidx.media3.exoplayer.ExoPlayer,
    private val contentItem: com.bribelix.android.content.data.model.ContentItem,
    private val viewModel: com.bribelix.android.content.viewmodel.VideoContentViewModel,
    private val trackPlayback: Boolean
) : androidx.media3.common.Player.Listener {

    /**
     * 主要功能：响应播放状态变化，更新播放状态并追踪播放时长。
     * 数据流向：Exo 播放器回调 → 更新 isPlayingState → 播放开始/暂停时更新 ViewModel 的追踪状态。
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPlayingState.value = isPlaying

        // 开始播放时重启进度任务，暂停时取消进度任务并执行一次收尾任务
        if (trackPlayback) {
            if (isPlaying) {
                val contentId = contentItem.id
                // A duration of zero or below, such as the player's unset marker before the media
                // length is known, becomes 1 ms. For example, 0 becomes 1, while 125000 stays
                // 125000.
                val duration = player.duration.let { d -> if (d > 0) d else 1L }
                viewModel.contentId = contentId
                viewModel.totalDuration = duration
                // Cancelling the old job before assigning the new one stops a repeated play
                // callback from leaving an earlier loop running beside the new one.
                viewModel.reportJob?.cancel()
                viewModel.reportJob = viewModel.viewModelScope.launch(block = videoRefreshLoop(viewModel))
            } else {
                viewModel.reportJob?.cancel()
                viewModel.reportJob = null
                // The one-shot refresh is not stored in reportJob, so a later play callback cannot
                // cancel it.
                viewModel.viewModelScope.launch(block = videoRefreshOnce(viewModel))
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Every state change rewrites the flag, so it drops back to false on READY, ENDED or IDLE.
        isBuffering.value = playbackState == Player.STATE_BUFFERING
        // The flag only ever goes from false to true here, and only when the player is ready while
        // readingInfo holds null. A non-null readingInfo leaves it untouched.
        if (playbackState == Player.STATE_READY && !isCompleted.value) {
            if (readingInfo.value == null) {
                isCompleted.value = true
            }
        }
    }
}

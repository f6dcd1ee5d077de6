/*
 * Restores a saved playback position once, guarded by hasRestored. It waits until the player knows
 * its duration, then seeks to the saved second, or to the start if playback had finished.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bribelix.android.content.data.model.ReadingInfoDetail
import kotlinx.coroutines.delay

// 恢复播放进度的辅助方法
suspend fun ResumePlaybackEffect(
    player: ExoPlayer,
    hasRestored: MutableState<Boolean>,
    readingInfo: State<ReadingInfoDetail?>
) {
    if (hasRestored.value) return

    // Returning here leaves hasRestored false, so a later call can retry.
    if (readingInfo.value == null || player.playbackState == Player.STATE_IDLE) return

    val savedProgress = readingInfo.value!!.progress
    val savedTimestamp = readingInfo.value!!.duration

    // 等待播放器准备
    while (player.duration == C.TIME_UNSET) {
        delay(100)
    }

    // 已看完则从头开始
    if (savedTimestamp >= player.duration / 1000 && savedProgress >= 95) {
        player.seekTo(0)
    } else {
        player.seekTo(savedTimestamp * 1000L) // 秒转毫秒
    }

    hasRestored.value = true
}

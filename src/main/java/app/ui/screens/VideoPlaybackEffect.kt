/*
 * Applies a play or pause request to the player. When playing, it also tells the view model which
 * video started and asks it to load that content's status.
 */
package app.ui.screens

import androidx.media3.exoplayer.ExoPlayer
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.viewmodel.VideoContentViewModel

// 辅助方法：视频播放效果
suspend fun VideoPlaybackEffect(
    shouldPlay: Boolean,
    player: ExoPlayer,
    viewModel: VideoContentViewModel,
    video: ContentItem
) {
    
    if (shouldPlay) {
        player.playWhenReady = true
        // An unset duration is negative, so the clamp passes 0 if the player is not yet prepared.
        viewModel.startPlaying(
            id = video.id,
            videoUrl = video.videoUrl,
            totalDuration = player.duration.coerceAtLeast(0L),
        )
        viewModel.loadContentStatus(
            contentId = video.id,
        )
    } else {
        player.playWhenReady = false
    }
}

/*
 * Cleanup for a video player leaving composition. It detaches the state listener and releases the
 * ExoPlayer. If the screen was fullscreen when the effect was set up, it also stops the view
 * model's report job and starts a one-time refresh.
 */
package app.ui.screens;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bribelix.android.content.viewmodel.VideoContentViewModel;

import app.content.state.VideoRefreshOnce;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.continuation.ReportJob;

public final class PlayerDisposeEffect implements DisposableEffectResult {
    public final ExoPlayer player;
    public final PlayerStateListener listener;
    public final boolean wasFullscreen;
    public final VideoContentViewModel viewModel;

    public PlayerDisposeEffect(ExoPlayer player, PlayerStateListener listener, boolean wasFullscreen, VideoContentViewModel viewModel) {
        this.player = player;
        this.listener = listener;
        this.wasFullscreen = wasFullscreen;
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        Player player = this.player;
        // Listener removal comes before release, so the listener is no longer registered while the
        // player releases.
        player.removeListener(this.listener);
        player.release();
        if (this.wasFullscreen) {
            VideoContentViewModel vm = this.viewModel;
            ReportJob job = vm.reportJob;
            if (job != null) {
                job.cancel(null);
            }
            // The field is cleared even when no job existed, so reportJob is null after every
            // fullscreen dispose. The refresh is then launched in viewModelScope, so it outlives
            // this screen.
            vm.reportJob = null;
            CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoRefreshOnce(vm, null));
        }
    }
}

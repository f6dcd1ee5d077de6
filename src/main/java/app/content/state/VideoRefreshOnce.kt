/*
 * Builds a suspending block that reports watch duration once, immediately, with no waiting.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.VideoContentViewModel
import kotlinx.coroutines.CoroutineScope

internal fun videoRefreshOnce(viewModel: VideoContentViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.reportWatchDuration()
}

/*
 * Builds a suspending block that calls reportWatchDuration on a fixed cadence with no exit
 * condition. It stops only when its coroutine is cancelled, which delay observes.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.VideoContentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 首次等待 10 秒，之后每 10 秒执行一次
internal fun videoRefreshLoop(viewModel: VideoContentViewModel): suspend CoroutineScope.() -> Unit = {
    delay(10000L)
    while (true) {
        viewModel.reportWatchDuration()
        delay(10000L)
    }
}

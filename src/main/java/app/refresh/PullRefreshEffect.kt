/*
 * Drives the refresh indicator's load state in one pass. With pulling enabled it starts a pull
 * load, unless a pending reload flag is consumed instead. Otherwise it finishes any running load
 * by showing SUCCESS for the mode's delay in milliseconds, then resets to NORMAL with zero
 * progress.
 */
package app.refresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class PullRefreshEffect(
    private val pullEnabled: Boolean,
    private val pullLoader: (@Composable () -> Unit)?,
    private val pullKey: String,
    private val pushLoader: (@Composable () -> Unit)?,
    private val pushKey: String,
    private val pullDelay: Int,
    private val pushDelay: Int,
    private val progressStart: Float,
    private val onModeSelected: (IndicatorMode) -> Unit,
    private val modeState: MutableState<IndicatorMode>,
    private val loadState: MutableState<LoadState>,
    private val progress: MutableFloatState,
    private val reloadFlag: MutableState<Boolean>
) {
    suspend fun run() {
        if (pullEnabled) {
            // The reload flag skips exactly one start and is cleared, so the next run with pulling
            // enabled loads again.
            if (reloadFlag.value) {
                reloadFlag.value = false
            } else {
                loadState.value = LoadState.LOADING
                progress.floatValue = progressStart
                onModeSelected(IndicatorMode.PULL)
            }
        } else {
            val shouldFinish = when (modeState.value) {
                // A mode counts as having a success phase if it has a loader composable or a
                // non-empty key; otherwise it resets without delay.
                IndicatorMode.PULL -> pullLoader != null || pullKey.isNotEmpty()
                else -> pushLoader != null || pushKey.isNotEmpty()
            }
            if (shouldFinish && loadState.value == LoadState.LOADING) {
                loadState.value = LoadState.SUCCESS
                delay(
                    when (modeState.value) {
                        IndicatorMode.PULL -> pullDelay.toLong()
                        else -> pushDelay.toLong()
                    }
                )
            }
            // This runs whether or not SUCCESS was shown, so every run with pulling disabled ends
            // in NORMAL with zero progress.
            loadState.value = LoadState.NORMAL
            progress.floatValue = 0f
        }
    }
}

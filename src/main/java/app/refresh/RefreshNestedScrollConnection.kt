package app.refresh

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * pullRefresh's gestures when it wraps a list: only drag-sourced scrolling moves the indicator (before the list
 * scrolls, and with what the list leaves at its edge); other sources pass through. Releasing past the threshold snaps
 * to the refresh position, takes the whole fling and starts the refresh; any other release springs back to 0 and
 * leaves the fling to the list.
 */
class RefreshNestedScrollConnection(
    private val allowUpward: Boolean,
    private val indicatorState: MutableState<LoadState>,
    private val flingState: MutableState<Boolean>,
    private val offsetState: MutableFloatState,
    private val isDraggingState: MutableState<Boolean>,
    private val minDistance: Float,
    private val maxDistance: Float,
    private val modeState: MutableState<IndicatorMode>,
    private val isSnappingState: MutableState<Boolean>,
    private val onFling: (Float) -> Unit,
    private val onRefresh: (IndicatorMode) -> Unit,
    private val refreshTriggered: MutableState<Boolean>,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput) consume(available.y) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (source == NestedScrollSource.UserInput) consume(available.y) else Offset.Zero

    private fun consume(y: Float): Offset = consumePreScroll(
        allowUpward, indicatorState, flingState, offsetState, isDraggingState, minDistance, maxDistance, modeState,
        isSnappingState, y,
    )

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Cleared before checking the state, so a release always ends the drag.
        flingState.value = false
        return if (indicatorState.value == LoadState.LOOSING) {
            // An offset of exactly 0 takes -maxDistance, as on the drag path.
            val target = if (offsetState.floatValue > 0f) minDistance else -maxDistance
            updateIndicatorState(minDistance, maxDistance, offsetState, modeState, indicatorState, target, true)
            refreshTriggered.value = true
            onFling(available.y)
            onRefresh(modeState.value)
            available
        } else {
            updateIndicatorState(minDistance, maxDistance, offsetState, modeState, indicatorState, 0f, false)
            Velocity.Zero
        }
    }
}

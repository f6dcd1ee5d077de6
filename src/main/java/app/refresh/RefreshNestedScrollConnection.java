/*
 * Connects pull-to-refresh to nested scrolling. Drag deltas that reach it before or after the
 * child list scrolls are routed through PullRefreshKt.consumePreScroll, and the start of a fling
 * settles the indicator. It takes the same kinds of state and distances as DragDeltaHandler, plus
 * flingState, which is set when a release starts a refresh. Scrolls from any source other than
 * Drag are reported as unconsumed, so they never move the indicator.
 */
package app.refresh;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.ui.unit.Velocity;

public final class RefreshNestedScrollConnection implements NestedScrollConnection {
   public final boolean allowUpward;
   public final MutableState scrollState;
   public final MutableState isDragging;
   public final MutableFloatState offsetState;
   public final MutableState canScrollDown;
   public final float minDistance;
   public final float maxDistance;
   public final MutableState indicatorState;
   public final MutableState canScrollUp;
   public final kotlin.jvm.functions.Function1 onRefresh;
   public final kotlin.jvm.functions.Function1 onSettled;
   public final MutableState flingState;

   public RefreshNestedScrollConnection(boolean allowUpward, MutableState scrollState, MutableState isDragging, MutableFloatState offsetState, MutableState canScrollDown, float minDistance, float maxDistance, MutableState indicatorState, MutableState canScrollUp, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onSettled, MutableState flingState) {
      this.allowUpward = allowUpward;
      this.scrollState = scrollState;
      this.isDragging = isDragging;
      this.offsetState = offsetState;
      this.canScrollDown = canScrollDown;
      this.minDistance = minDistance;
      this.maxDistance = maxDistance;
      this.indicatorState = indicatorState;
      this.canScrollUp = canScrollUp;
      this.onRefresh = onRefresh;
      this.onSettled = onSettled;
      this.flingState = flingState;
   }

   @Override
   public final long onPreScroll_OzD1aCk(long available, int source) {
      // Only the vertical component of available is passed on. Whatever consumePreScroll returns
      // is reported as consumed, so the child list scrolls with what is left.
      if (NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getDrag_WNlRxjI())) {
         return PullRefreshKt.consumePreScroll(this.allowUpward, this.scrollState, this.isDragging, this.offsetState, this.canScrollDown, this.minDistance, this.maxDistance, this.indicatorState, this.canScrollUp, Offset.getY_impl(available));
      } else {
         return Offset.Companion.getZero_F1C5BW0();
      }
   }

   @Override
   public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
      // Post-scroll passes available, the part the child list did not use, through the same logic
      // as pre-scroll, so a drag left over after the list reaches its edge can still pull the
      // indicator.
      if (NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getDrag_WNlRxjI())) {
         return PullRefreshKt.consumePreScroll(this.allowUpward, this.scrollState, this.isDragging, this.offsetState, this.canScrollDown, this.minDistance, this.maxDistance, this.indicatorState, this.canScrollUp, Offset.getY_impl(available));
      } else {
         return Offset.Companion.getZero_F1C5BW0();
      }
   }

   @Override
   public final Object onPreFling_QWom1Mo(long available, kotlin.coroutines.Continuation completion) {
      // Cleared before the state check, so the drag flag is false whichever branch follows.
      this.isDragging.setValue(false);
      // Released past the threshold: snap to the refresh position and keep the fling velocity
      if (this.scrollState.getValue() == LoadState.LOOSING) {
         float target;
         // For example, with minDistance 60 and maxDistance 120, an offset of 80 snaps to 60,
         // while -50 or 0 snaps to -120.
         if (this.offsetState.getFloatValue() > (float)0) {
            target = this.minDistance;
         } else {
            target = -this.maxDistance;
         }

         PullRefreshKt.updateIndicatorState(this.minDistance, this.maxDistance, this.offsetState, this.indicatorState, this.scrollState, target, true);
         // flingState is set before the callbacks, so they already observe it as true.
         this.flingState.setValue(true);
         this.onRefresh.invoke(true);
         // onSettled receives indicatorState as it stands after updateIndicatorState.
         this.onSettled.invoke(this.indicatorState.getValue());
      } else {
         PullRefreshKt.updateIndicatorState(this.minDistance, this.maxDistance, this.offsetState, this.indicatorState, this.scrollState, 0.0F, false);
         // Zero means nothing is consumed here, so the child list receives the whole fling
         // velocity.
         available = Velocity.Companion.getZero_9UxMQ8M();
      }

      // The returned velocity is what this connection consumes: all of it after a refresh starts,
      // none otherwise.
      return Velocity.box_impl(available);
   }
}

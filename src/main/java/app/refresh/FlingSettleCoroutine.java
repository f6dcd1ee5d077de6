/*
 * Settles the pull-to-refresh indicator when a drag is released. invoke builds a fresh instance
 * with the caller's continuation and runs its body at once. invokeSuspend clears the dragging
 * flag, then either snaps the offset to a refresh position and fires the refresh callbacks when
 * the state is LOOSING, or returns the offset to zero. The body has no suspension point, so both
 * callbacks run synchronously before invoke returns.
 */
package app.refresh;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class FlingSettleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public final float minOffset;
   public final float maxOffset;
   public final kotlin.jvm.functions.Function1 onRefresh;
   public final kotlin.jvm.functions.Function1 onSettled;
   public final MutableState draggingState;
   public final MutableState stateRef;
   public final MutableFloatState offsetState;
   public final MutableState indicatorState;
   public final MutableState refreshingState;

   public FlingSettleCoroutine(float minOffset, float maxOffset, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onSettled, MutableState draggingState, MutableState stateRef, MutableFloatState offsetState, MutableState indicatorState, MutableState refreshingState, kotlin.coroutines.Continuation completion) {
      // The arity of 3 matches the Function3 shape of invoke: scope, velocity and continuation.
      super(3, completion);
      this.minOffset = minOffset;
      this.maxOffset = maxOffset;
      this.onRefresh = onRefresh;
      this.onSettled = onSettled;
      this.draggingState = draggingState;
      this.stateRef = stateRef;
      this.offsetState = offsetState;
      this.indicatorState = indicatorState;
      this.refreshingState = refreshingState;
   }

   @Override
   public final Object invoke(Object scope, Object velocity, Object completion) {
      ((Number)velocity).floatValue();
      // A new instance is built for each call, but the states and callbacks it receives are the
      // same objects, so every instance acts on shared state.
      MutableState stateRef = this.stateRef;
      MutableFloatState offsetState = this.offsetState;
      (new FlingSettleCoroutine(this.minOffset, this.maxOffset, this.onRefresh, this.onSettled, this.draggingState, stateRef, offsetState, this.indicatorState, this.refreshingState, (kotlin.coroutines.Continuation)completion))
         .invokeSuspend(Unit.INSTANCE);
      // Returns Unit rather than the result of invokeSuspend, which is also Unit.
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the incoming result carries a failure, before any state is touched.
      kotlin.ResultKt.throwOnFailure(result);
      // Cleared first so nothing treats the gesture as an active drag while the indicator settles.
      this.draggingState.setValue(false);
      // Released past the threshold: snap to the refresh position and start refreshing
      if (this.stateRef.getValue() == LoadState.LOOSING) {
         float target;
         // The sign of the current offset picks the side: with minOffset 60 and maxOffset 120, an
         // offset of 80 snaps to 60, while -50 or exactly 0 snaps to -120.
         if (this.offsetState.getFloatValue() > (float)0) {
            target = this.minOffset;
         } else {
            target = -this.maxOffset;
         }

         // Passes true here, whereas the reset branch below and the drag handler pass false.
         PullRefreshKt.updateIndicatorState(this.minOffset, this.maxOffset, this.offsetState, this.indicatorState, this.stateRef, target, true);
         // refreshingState is already true when onRefresh and onSettled run, and onSettled
         // receives indicatorState as it stands after updateIndicatorState.
         this.refreshingState.setValue(true);
         this.onRefresh.invoke(true);
         this.onSettled.invoke(this.indicatorState.getValue());
      } else {
         // Every other state, including a release short of the threshold, springs back to offset
         // 0.
         PullRefreshKt.updateIndicatorState(this.minOffset, this.maxOffset, this.offsetState, this.indicatorState, this.stateRef, (float)0, false);
      }

      return Unit.INSTANCE;
   }
}

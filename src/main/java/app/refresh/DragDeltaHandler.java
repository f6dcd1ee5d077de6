/*
 * Turns each vertical drag delta into a new indicator offset for the pull-to-refresh container.
 * invoke adds the delta to offsetState and decides whether the result may stay positive, stay
 * negative, or must collapse to zero, based on the scroll-ability flags and allowUpward. It hands
 * the damped offset to PullRefreshKt.updateIndicatorState together with the indicator and scroll
 * states. All state lives in the MutableState objects passed in, so whoever created them sees each
 * change.
 */
package app.refresh;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class DragDeltaHandler implements kotlin.jvm.functions.Function1 {
   public final boolean allowUpward;
   public final MutableState scrollState;
   public final MutableState isDragging;
   public final MutableFloatState offsetState;
   public final MutableState canScrollDown;
   /**
    * Both distances go unchanged into calculateDampedOffset and updateIndicatorState, which define
    * how the distances bound the offset.
    */
   public final float minDistance;
   public final float maxDistance;
   public final MutableState indicatorState;
   public final MutableState canScrollUp;

   public DragDeltaHandler(boolean allowUpward, MutableState scrollState, MutableState isDragging, MutableFloatState offsetState, MutableState canScrollDown, float minDistance, float maxDistance, MutableState indicatorState, MutableState canScrollUp) {
      this.allowUpward = allowUpward;
      this.scrollState = scrollState;
      this.isDragging = isDragging;
      this.offsetState = offsetState;
      this.canScrollDown = canScrollDown;
      this.minDistance = minDistance;
      this.maxDistance = maxDistance;
      this.indicatorState = indicatorState;
      this.canScrollUp = canScrollUp;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a Float: another type throws ClassCastException, and null throws
      // NullPointerException on unboxing.
      float delta = (Float) value;
      // Dragging is ignored while a refresh is running or has just succeeded
      if (this.scrollState.getValue() != LoadState.LOADING && this.scrollState.getValue() != LoadState.SUCCESS) {
         // The dragging flag is set before the offset is computed, so it is true even when the
         // offset ends up reset to zero.
         this.isDragging.setValue(true);
         // This is the raw, undamped sum: for example, offset 20 and delta 5 give 25, which is
         // damped before it is stored.
         float newOffset = this.offsetState.getFloatValue() + delta;
         // A positive sum is kept only when canScrollDown is true or the indicator is already
         // pulled down, so an existing pull can keep moving after the flag changes.
         if (newOffset > (float)0
            && (((Boolean)this.canScrollDown.getValue()).booleanValue() || this.offsetState.getFloatValue() > (float)0)) {
            PullRefreshKt.updateIndicatorState(this.minDistance, this.maxDistance, this.offsetState, this.indicatorState, this.scrollState, PullRefreshKt.calculateDampedOffset(this.minDistance, this.maxDistance, newOffset), false);
         } else if (newOffset < (float)0
            && this.allowUpward
            && (((Boolean)this.canScrollUp.getValue()).booleanValue() || this.offsetState.getFloatValue() < (float)0)) {
            // This branch is reached only for a negative sum with allowUpward set and either
            // canScrollUp true or the indicator already pushed up. With allowUpward false, a
            // negative sum always falls to the reset branch.
            PullRefreshKt.updateIndicatorState(this.minDistance, this.maxDistance, this.offsetState, this.indicatorState, this.scrollState, PullRefreshKt.calculateDampedOffset(this.minDistance, this.maxDistance, newOffset), false);
         } else {
            // A zero sum and every rejected direction collapse the indicator: for example, offset
            // 5, delta -8 and allowUpward false give -3, which lands here and resets to 0.0.
            PullRefreshKt.updateIndicatorState(this.minDistance, this.maxDistance, this.offsetState, this.indicatorState, this.scrollState, 0.0F, false);
         }
      }

      // Returns Unit whether or not the delta was applied.
      return Unit.INSTANCE;
   }
}

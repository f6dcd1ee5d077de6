/*
 * Immutable holder for one float distance with value equality.
 */
package app.refresh;

public final class RefreshContentParams {
   public final float distance;

   public RefreshContentParams(float distance) {
      this.distance = distance;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 distinct, matching
      // Float.hashCode below so that equal objects hash alike.
      return !(other instanceof RefreshContentParams)
            ? false
            : Float.compare(this.distance, ((RefreshContentParams)other).distance) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.distance);
   }

   @Override
   public final String toString() {
      return "IBestRefreshContentParams(distance=" + this.distance + ")";
   }
}

/*
 * Holds five composable lambdas, one for each goods menu icon, built once when the class loads so
 * every composition reuses the same instances. Each wraps an icon function object under its own
 * integer key, with the tracked flag set to false.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCache {
   public static final ComposableLambda lambdaPrimary = ComposableLambdaKt.composableLambdaInstance(2032180657, false, GoodsMenuMoveToInboxIcon.INSTANCE);
   public static final ComposableLambda lambdaSecondary = ComposableLambdaKt.composableLambdaInstance(-291910424, false, GoodsMenuInventoryIcon.INSTANCE);
   public static final ComposableLambda lambdaTertiary = ComposableLambdaKt.composableLambdaInstance(-1176646231, false, GoodsMenuAssignmentReturnIcon.INSTANCE);
   public static final ComposableLambda lambdaQuaternary = ComposableLambdaKt.composableLambdaInstance(-2061382038, false, GoodsMenuHistoryIcon.INSTANCE);
   /**
    * This key matches the trace key reported by GoodsMenuIconComposable, so change both together.
    */
   public static final ComposableLambda goodsMenuIcon = ComposableLambdaKt.composableLambdaInstance(1348849451, false, GoodsMenuIconComposable.INSTANCE);
}

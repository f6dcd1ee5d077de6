/*
 * Holds two ComposableLambda instances, created once at class initialization. They wrap
 * salesmanPendingStockLambda1 and salesmanPendingStockLambda2 from ComposableLambdas under fixed
 * keys with change tracking off.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GoodsMenuLambdaHolder {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(2062072167, false, ComposableLambdas.salesmanPendingStockLambda1);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(660177118, false, ComposableLambdas.salesmanPendingStockLambda2);
}

/*
 * Holds one composable lambda over the shared CustomerDebtLoadingItem block, built once when the
 * class loads and reused by every caller.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OrderPageComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(238631996, false, CustomerDebtLoadingItem.instance);
}

/*
 * Holds one composable lambda over the shared StockInventoryLoadingItem block, built once when the
 * class loads and reused by every caller.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ListEmptyComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-702276162, false, StockInventoryLoadingItem.instance);
}

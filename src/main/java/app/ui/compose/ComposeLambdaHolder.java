/*
 * Holds one composable lambda over StockInventoryLazyItem.INSTANCE, built once when the class
 * loads and shared by every caller.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda stockInventoryLambda = ComposableLambdaKt.composableLambdaInstance(406559043, false, StockInventoryLazyItem.INSTANCE);
}

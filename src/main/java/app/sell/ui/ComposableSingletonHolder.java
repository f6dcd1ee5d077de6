/*
 * Holds one composable lambda that wraps SalesmanStockSpacer.INSTANCE. It is created once, at
 * class initialisation, and shared by every reader of the field.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonHolder {
    public static final ComposableLambda singleLambda = ComposableLambdaKt.composableLambdaInstance(-148648718, false, SalesmanStockSpacer.INSTANCE);
}

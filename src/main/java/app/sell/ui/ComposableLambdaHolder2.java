/*
 * Holds one ComposableLambda, created at class load under a fixed key, that wraps
 * ScreenComposables.salesmanConfirmStockLambda so every caller shares that instance.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda lambda;

    static {
        lambda = ComposableLambdaKt.composableLambdaInstance(-93495427, false, ScreenComposables.salesmanConfirmStockLambda);
    }
}

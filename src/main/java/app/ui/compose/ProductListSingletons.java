/*
 * Holds one shared composable lambda for product list items, wrapping
 * ProductListLambdas.itemContent under a fixed key with tracking off.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProductListSingletons {
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(-583529465, false, ProductListLambdas.itemContent);
}

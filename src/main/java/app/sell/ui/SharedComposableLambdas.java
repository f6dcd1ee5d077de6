/*
 * Holds one ComposableLambda, created at class load under a fixed key, that wraps
 * ScreenComposables.companyTypeLambda for shared reuse.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedComposableLambdas {

    public static final ComposableLambda composableLambda = ComposableLambdaKt
            .composableLambdaInstance(2134457375, false, ScreenComposables.companyTypeLambda);
}

/*
 * Holds one shared composable lambda, built once at class load from LoadingIndicatorItem2.INSTANCE
 * under a fixed key with tracking turned off.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(730926132, false, LoadingIndicatorItem2.INSTANCE);
}

/*
 * At class initialization, wraps ScreenComposables.settlementLogLambda in one shared, non-tracking
 * ComposableLambda under a fixed key.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder7 {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(2146828386, false, ScreenComposables.settlementLogLambda);
}

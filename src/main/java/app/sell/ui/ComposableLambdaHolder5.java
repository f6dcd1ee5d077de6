/*
 * Holds one ComposableLambda, built at class load under a fixed key, that wraps
 * ScreenComposables.walletDistributionSummaryLambda for shared reuse.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder5 {
    public static final ComposableLambda lambda;

    static {
        lambda = ComposableLambdaKt.composableLambdaInstance(328901593,
                false, ScreenComposables.walletDistributionSummaryLambda);
    }
}

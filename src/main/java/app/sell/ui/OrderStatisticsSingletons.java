/*
 * Holds one ComposableLambda around OrderStatisticsHeader, built once at class load with a fixed
 * key and shared by every caller.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OrderStatisticsSingletons {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1958277835, false, OrderStatisticsHeader.INSTANCE);
}

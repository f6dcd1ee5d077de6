/*
 * Holds two ComposableLambda instances, one for PerformanceSpacer and one for
 * NumberUtils.instance, each created once at class load with its own fixed key.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PerformanceSingletons {
    public static final ComposableLambda performanceSpacer = ComposableLambdaKt.composableLambdaInstance(37422538, false, PerformanceSpacer.INSTANCE);
    public static final ComposableLambda numberContent = ComposableLambdaKt.composableLambdaInstance(74276044, false, NumberUtils.instance);
}

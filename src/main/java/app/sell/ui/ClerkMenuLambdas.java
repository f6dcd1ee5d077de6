/*
 * Holds one shared composable lambda, built once at class initialization, that wraps
 * SalesDetailHeaderItem.INSTANCE under key 550034225.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda 单例
 */
public abstract class ClerkMenuLambdas {

    public static final ComposableLambda clerkLambda0 = ComposableLambdaKt.composableLambdaInstance(550034225, false, SalesDetailHeaderItem.INSTANCE);
}

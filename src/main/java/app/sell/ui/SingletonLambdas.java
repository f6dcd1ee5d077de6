/*
 * Holds one shared, untracked composable lambda around SingletonLambdaContent.INSTANCE, created
 * once at class load.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SingletonLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-855796638, false, SingletonLambdaContent.INSTANCE);
}

/*
 * Wraps ScreenComposables.merchantAccountLambda and ComposableLambdas.merchantAccountLambda as
 * static ComposableLambda instances with distinct keys and tracking off. Both are built once at
 * class initialisation and shared by every caller.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose 单例高阶函数容器。 */
public abstract class ManagementComposables {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(457048666, false, ScreenComposables.merchantAccountLambda);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1459721963, false, ComposableLambdas.merchantAccountLambda);
}

/*
 * Holds one process-wide ComposableLambda that wraps ApplicationHeaderItem.INSTANCE under a fixed
 * key, built when the class is first initialised.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose 单例高阶函数容器。 */
public abstract class ComposableHolder {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-897863695, false, ApplicationHeaderItem.INSTANCE);
}

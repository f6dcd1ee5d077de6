/*
 * Exposes a single shared composable lambda that wraps IconLambda.instance under a fixed key,
 * created once when the class loads.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconLambdaHolder {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(791078911, false, IconLambda.instance);

}

/*
 * Keeps two composable lambdas as static singletons, each wrapping a shared composable instance
 * under its own fixed key, so callers reuse one lambda object.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas5 {
   public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(2076876476, false, LoadingTextComposable.instance);
   public static final ComposableLambda badgeLambda = ComposableLambdaKt.composableLambdaInstance(-473290985, false, AchievedTextComposable.instance);
}

/*
 * Holds one composable lambda, built once when the class loads, that wraps the PreviewContent
 * instance.
 */
package app.dialog2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {

    public static final ComposableLambda contentLambda =
            ComposableLambdaKt.composableLambdaInstance(127448943, false, PreviewContent.INSTANCE);
}

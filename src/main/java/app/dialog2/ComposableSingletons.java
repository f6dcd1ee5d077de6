/*
 * Holds one composable lambda, built once when the class loads, that wraps the PreviewContentDark
 * instance for shared reuse.
 */
package app.dialog2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda contentLambda =
            ComposableLambdaKt.composableLambdaInstance(-1092249270, false, PreviewContentDark.INSTANCE);

}

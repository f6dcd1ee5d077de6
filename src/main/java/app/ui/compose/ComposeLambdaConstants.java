/*
 * Holds two composable lambdas that are built once when the class loads and shared by every
 * caller.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaConstants {
    /**
     * The first argument is the lambda's fixed group key, and false marks the lambda as untracked.
     */
    public static final ComposableLambda customPostEditLabel = ComposableLambdaKt.composableLambdaInstance(1010800865, false, ComposableSingleton.customPostEditLabelLambda);
    public static final ComposableLambda customPostDeleteLabel = ComposableLambdaKt.composableLambdaInstance(-1886484918, false, ComposableSingleton.customPostDeleteLabelLambda);
}

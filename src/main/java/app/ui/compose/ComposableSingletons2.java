/*
 * Keeps a single static ComposableLambda around ComposableSingleton.salesTrackDescriptionLambda,
 * built at class load so every use shares it.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1097729235, false, ComposableSingleton.salesTrackDescriptionLambda);
}

/*
 * Holds one composable lambda over the shared CustomerFilterDivider block, built once when the
 * class loads and reused by every caller.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CardComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(121887803, false, CustomerFilterDivider.instance);
}

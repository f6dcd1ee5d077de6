/*
 * Holds one composable lambda over the shared NoMoreFooter block, built once when the class loads
 * and reused by every caller.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ToolbarComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1098745899, false, NoMoreFooter.instance);
}

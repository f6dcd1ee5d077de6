/*
 * Holds two static, untracked ComposableLambda wrappers with fixed keys around the
 * LoadingPlaceholder and ImageErrorPlaceholder singletons, created once when the class loads.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons3 {

    public static final ComposableLambda toolbarLambda = ComposableLambdaKt.composableLambdaInstance(1723904713, false, LoadingPlaceholder.INSTANCE);
    public static final ComposableLambda menuLambda = ComposableLambdaKt.composableLambdaInstance(1633684991, false, ImageErrorPlaceholder.INSTANCE);
}

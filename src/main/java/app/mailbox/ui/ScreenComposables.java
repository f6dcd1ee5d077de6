/*
 * Holds one shared composable lambda, created once at class load, that wraps
 * DismissErrorLambda.instance under a fixed key.
 */
package app.mailbox.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-295095786, false, DismissErrorLambda.instance);
}

/*
 * Holds one static, non-tracked composable lambda that wraps PasswordHintSingleton.instance under
 * a fixed key, so callers share a single instance.
 */
package app.login.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FeatureComposables {
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1128252618, false, PasswordHintSingleton.instance);
}

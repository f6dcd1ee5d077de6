/*
 * Holds two shared composable lambdas, a top bar and a content body, each built once from
 * ProfileComposableBodies.
 */
package app.login.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProfileComposables {
    /**
     * Created once at class load; false is the tracked flag.
     */
    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(-1510610525, false, ProfileComposableBodies.topBarBody);
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-534531844, false, ProfileComposableBodies.contentBody);
}

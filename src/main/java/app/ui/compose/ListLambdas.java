/*
 * Holds one composable lambda, created once at class load with a fixed key, that wraps the user
 * permissions info content.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ListLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(984114432, false, ScreenContentLambda4.userPermissionsInfo);
}

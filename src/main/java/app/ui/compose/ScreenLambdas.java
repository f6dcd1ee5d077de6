/*
 * Holds two composable lambdas created once at class load and shared by every user. One wraps the
 * user order list description and one wraps the no-more footer item, each under a fixed key with
 * false as the second argument.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(284444462, false, ComposableSingleton.userOrderListDescriptionLambda);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1556024934, false, NoMoreFooterItem.instance);
}

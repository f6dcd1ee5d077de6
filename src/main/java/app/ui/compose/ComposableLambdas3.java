/*
 * Creates three ComposableLambda singletons when the class loads. Each wraps an existing function
 * instance under its own fixed integer key, with tracking passed as false. Every reference to a
 * field therefore returns the same object.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas3 {
    public static final ComposableLambda tripTeamTitle = ComposableLambdaKt.composableLambdaInstance(589083, false, ScreenContentLambda4.orderListRetryButton);
    public static final ComposableLambda productListItem = ComposableLambdaKt.composableLambdaInstance(1081181144, false, LoadingItem.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1166569555, false, OrderListBottomSpacer.instance);
}

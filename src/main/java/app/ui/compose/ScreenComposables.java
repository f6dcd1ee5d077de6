/*
 * Creates two composable lambdas once, when the class is initialised, wrapping the
 * OrderPaymentMethodLabel and OrderPaymentSpacerItem singletons under fixed keys so every use
 * shares the same instances.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    public static final ComposableLambda paymentMethodLabelLambda;
    public static final ComposableLambda paymentSpacerItemLambda;

    static {
        paymentMethodLabelLambda = ComposableLambdaKt.composableLambdaInstance(1568090703, false, OrderPaymentMethodLabel.INSTANCE);
        paymentSpacerItemLambda = ComposableLambdaKt.composableLambdaInstance(583229355, false, OrderPaymentSpacerItem.INSTANCE);
    }
}

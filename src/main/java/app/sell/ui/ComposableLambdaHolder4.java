/*
 * Builds two ComposableLambda singletons, with tracking disabled, in the static initializer the
 * first time the class is loaded; callers read the fields and so share one instance of each.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * firstLambda: DepositDetailItemLambda (composable reference)
 * secondLambda: DepositDetailSpacer (composable reference)
 */
public abstract class ComposableLambdaHolder4 {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(1179585254,
                false, DepositDetailItemLambda.INSTANCE);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-841284414,
                false, DepositDetailSpacer.INSTANCE);
    }
}

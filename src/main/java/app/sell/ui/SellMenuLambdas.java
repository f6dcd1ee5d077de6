/*
 * Holds three composable lambdas, built once when the class loads. Each wraps a shared content
 * object with a fixed key, so callers reuse the same instance across recompositions instead of
 * building a new wrapper each time.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * 可组合 Lambda 单例，避免重复创建
 */
public abstract class SellMenuLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(747522238, false, ScreenComposables.cashFlowStatementLambda);

    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1470151664, false, EmptyTransactionPlaceholder.instance);

    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(1256307161, false, CashFlowLoadingItem.INSTANCE);
}

/*
 * Holds two shared ComposableLambda instances, created once at class initialisation with tracking
 * off, that wrap lambdas from ComposableLambdas and ScreenComposables.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SellComposableSingletons {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(2090303253, false, ComposableLambdas.operatingStatementsLambda);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(559345689, false, ScreenComposables.operatingStatementLambda);
}

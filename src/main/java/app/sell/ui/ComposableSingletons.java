/*
 * Holds five composable lambdas built once at class initialisation. Each wraps a shared body
 * object, so callers reuse a single lambda instance.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * The false argument creates each lambda as untracked, and each one keeps its own fixed key.
     * The first and fifth entries take fields of the same name from two different classes.
     */
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(1606047226, false, ComposableLambdas.homeCleaningStatementLambda);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(857830917, false, CleaningStatementSpacer.instance);
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(-1251808836, false, NoMoreFooterItem.instance);
    public static final ComposableLambda quaternaryLambda = ComposableLambdaKt.composableLambdaInstance(-2139670677, false, HomeCleaningStatementItem.INSTANCE);
    public static final ComposableLambda quinaryLambda = ComposableLambdaKt.composableLambdaInstance(-1489854383, false, ScreenComposables.homeCleaningStatementLambda);
}

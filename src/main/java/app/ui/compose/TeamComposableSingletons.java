/*
 * Holds four shared composable lambdas for a team screen, each wrapping content from
 * TeamScreenLambdas or SharedComposeLambdas under a fixed key with tracking off. As static fields,
 * they are created once when the class loads and every caller reuses them.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TeamComposableSingletons {
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1766151893, false, TeamScreenLambdas.titleContent);
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1163368824, false, SharedComposeLambdas.contentBody);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1474592231, false, SharedComposeLambdas.footerContent);
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-1953004088, false, TeamScreenLambdas.emptyContent);
}

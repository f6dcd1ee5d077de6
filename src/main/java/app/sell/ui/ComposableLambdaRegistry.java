/*
 * Six shared composable lambdas created once when the class loads, each wrapping a content
 * function from ComposableLambdas, ListSectionContent, NoMoreDataItem, WalletLazyItemContent or
 * ScreenComposables.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaRegistry {
    /**
     * Each instance takes its own fixed integer key and false for the tracked argument; the
     * wrapped block is read during class initialisation, not on first use.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1760556263, false, ComposableLambdas.INSTANCE.getHomeCleaningWalletLambda());
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1780186112, false, ListSectionContent.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(805863209, false, NoMoreDataItem.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(951599793, false, ComposableLambdas.INSTANCE.getHomeCleaningWalletEmptyLambda());
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1923241855, false, WalletLazyItemContent.instance);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-262113932, false, ScreenComposables.homeCleaningWalletLambda);
}

/*
 * Creates two shared ComposableLambda instances at class load, each under its own fixed key: one
 * wraps ScreenComposables.walletDistributionLambda and the other wraps the WalletSearchEmptyLambda
 * singleton.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder3 {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1301373124, false, ScreenComposables.walletDistributionLambda);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-1288479876, false, WalletSearchEmptyLambda.INSTANCE);
    }
}

/*
 * Holds two shared ComposableLambda instances, built once when the class loads. Each wraps a fixed
 * content object together with an integer group key, with tracking turned off.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(650246173, false, NoMoreFooter2.INSTANCE);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(1693643924, false, RefundStockListItemHeader.instance);
}

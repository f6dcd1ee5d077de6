/*
 * Holds three ComposableLambda instances built once when the class initializes. Each wraps an
 * existing content object under a fixed key with change tracking off, and the abstract class only
 * serves as a container for these statics.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda welcomeLambda = ComposableLambdaKt.composableLambdaInstance(1697627195, false, EmptyItemContent.INSTANCE);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1377800499, false, ComposableLambdas.salesmanDepositLambda);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1579666455, false, DepositScreenItem.instance);
}

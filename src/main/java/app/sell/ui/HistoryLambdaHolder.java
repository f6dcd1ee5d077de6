/*
 * Holds two ComposableLambda instances, built once at class initialization. They wrap
 * EmptyHistoryItem.INSTANCE and ReceiveHistoryItemContent.instance under fixed keys without change
 * tracking.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HistoryLambdaHolder {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(95327335, false, EmptyHistoryItem.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1783365918, false, ReceiveHistoryItemContent.instance);
}

/*
 * Builds two composable lambdas for the refund history dialog once when the class loads, one
 * wrapping RefundHistoryItemLambda and one wrapping RefundHistoryEmptyItem.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogComposableLambdas {
   public static final ComposableLambda refundHistoryItem = ComposableLambdaKt.composableLambdaInstance(831448895, false, RefundHistoryItemLambda.INSTANCE);
   public static final ComposableLambda refundHistoryEmpty = ComposableLambdaKt.composableLambdaInstance(-847251402, false, RefundHistoryEmptyItem.INSTANCE);
}

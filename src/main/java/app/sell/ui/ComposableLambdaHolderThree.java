/*
 * Keeps one shared, non-tracking ComposableLambda around the OrderRecordLambda singleton, built at
 * class initialization.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderThree {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1448015894, false, OrderRecordLambda.INSTANCE);
}

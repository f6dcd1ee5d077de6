/*
 * Wraps three composable bodies in ComposableLambda instances once, when the class is first
 * initialised, so every reader of the static fields gets the same wrapped objects.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda firstComposable;
    public static final ComposableLambda secondComposable;
    public static final ComposableLambda thirdComposable;

    static {
        // Each integer key should stay distinct and stable, and the boolean is the tracked flag,
        // left false for all three.
        firstComposable = ComposableLambdaKt.composableLambdaInstance(
                -677718411, false, ComposableSingleton.stockRecordsInventoryLambda
        );

        secondComposable = ComposableLambdaKt.composableLambdaInstance(
                1151894455, false, EmptyRecordsItem.INSTANCE
        );

        thirdComposable = ComposableLambdaKt.composableLambdaInstance(
                324987552, false, StockRecordsHeaderLambda.INSTANCE
        );
    }
}

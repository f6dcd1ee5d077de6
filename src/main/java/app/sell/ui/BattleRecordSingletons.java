/*
 * Holds two ComposableLambda instances, each built once when the class loads, with a fixed key and
 * tracking off, so every caller shares the same wrapper.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BattleRecordSingletons {
    public static final ComposableLambda battleRecordDialog = ComposableLambdaKt.composableLambdaInstance(964366507, false, ComposableLambdas.battleRecordDialogLambda);
    public static final ComposableLambda loadingIndicator = ComposableLambdaKt.composableLambdaInstance(793496909, false, LoadingIndicatorItem.INSTANCE);
}

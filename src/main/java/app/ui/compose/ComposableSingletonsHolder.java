/*
 * Holds one untracked composable lambda, created once at class load, whose body is
 * FeeSettingUiState.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonsHolder {

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-50585852, false, FeeSettingUiState.INSTANCE);
}

/*
 * Holds one shared, untracked composable lambda around ScreenComposables.incomeExpenseLambda,
 * built once with a fixed integer key.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1583157615, false, ScreenComposables.incomeExpenseLambda);
}

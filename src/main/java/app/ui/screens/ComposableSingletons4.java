/*
 * Holds three static, untracked ComposableLambda wrappers with fixed keys around the history icon
 * and the reading-history loading and end-of-list item singletons. Each is created once at class
 * load and shared by every caller.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons4 {

    public static final ComposableLambda historyLambda = ComposableLambdaKt.composableLambdaInstance(-830618390, false, HistoryIconLambda.INSTANCE);
    public static final ComposableLambda playerLambda = ComposableLambdaKt.composableLambdaInstance(-342437954, false, ReadingHistoryLoadingItem.INSTANCE);
    public static final ComposableLambda fullscreenLambda = ComposableLambdaKt.composableLambdaInstance(-455498521, false, ReadingHistoryEndItem.INSTANCE);
}

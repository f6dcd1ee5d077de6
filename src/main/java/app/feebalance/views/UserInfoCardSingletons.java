/*
 * Wraps three composable bodies that hold no state in ComposableLambda holders created once at
 * class load. Each holder uses the same key that its body passes to traceEventStart.
 */
package app.feebalance.views;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserInfoCardSingletons {
    public static final ComposableLambda avatarImage = ComposableLambdaKt.composableLambdaInstance(2025768381, false, AvatarImageLambda.instance);
    public static final ComposableLambda notifyIcon = ComposableLambdaKt.composableLambdaInstance(472998238, false, NotifyIconLambda.instance);
    public static final ComposableLambda settingsIcon = ComposableLambdaKt.composableLambdaInstance(-676894251, false, SettingsIconLambda.instance);
}

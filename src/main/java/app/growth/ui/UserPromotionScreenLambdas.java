/*
 * Holds two static composable lambdas for the promotion screen. lambda1 uses the key -1593340546,
 * which UserPromotionTitleLambda also reports when traced.
 */
package app.growth.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserPromotionScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1593340546, false, UserPromotionTitleLambda.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-15358329, false, PromotionTarget.INSTANCE);
}

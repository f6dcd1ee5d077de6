/*
 * Wraps the two NavGraphComposableLambda singletons once, at class load, into ComposableLambda
 * objects keyed with the same numbers their bodies trace with; the getters return those same
 * instances on every call.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavGraphLambdas {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1542763928, false, NavGraphComposableLambda.first);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1049275345, false, NavGraphComposableLambda.second);
    }

    public static ComposableLambda getLambda1() {
        return NavGraphLambdas.lambda1;
    }

    public static ComposableLambda getLambda2() {
        return NavGraphLambdas.lambda2;
    }
}

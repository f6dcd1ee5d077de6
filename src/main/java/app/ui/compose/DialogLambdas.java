/*
 * Holds two composable lambdas created once at class load and shared by every user. One wraps the
 * customer transfer friends lambda and one wraps the spacer item, each under a fixed key with
 * false as the second argument.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-515357669, false, ComposableSingleton.customerTransferFriendsLambda);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-673848810, false, SpacerItemLambda.INSTANCE);
}

/*
 * Holds the two shared menu icon lambdas, wrapping MailIconComposable and AdminIconComposable
 * under the same keys each uses for its trace events.
 */
package app.mailbox.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MenuComposables {
    public static final ComposableLambda mailIconLambda = ComposableLambdaKt.composableLambdaInstance(1105490038, false, MailIconComposable.INSTANCE);
    public static final ComposableLambda adminIconLambda = ComposableLambdaKt.composableLambdaInstance(-1236658437, false, AdminIconComposable.INSTANCE);
}

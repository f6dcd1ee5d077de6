/*
 * Holds two composable lambdas, each wrapping a shared content object under a fixed integer key
 * and created once when the class loads.
 */
package app.mailbox.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DetailComposables {
    public static final ComposableLambda detailLambda = ComposableLambdaKt.composableLambdaInstance(68468222, false, SubmitNoticeContent.INSTANCE);
    public static final ComposableLambda detailHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-146502312, false, DismissErrorLambda.retry);
}

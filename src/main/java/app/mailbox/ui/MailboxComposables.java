/*
 * Holds six composable lambdas built once at class load. Each wraps a content singleton under a
 * fixed key, so callers share one instance instead of allocating a new one on every composition.
 */
package app.mailbox.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MailboxComposables {
    /**
     * The false argument creates the lambda without change tracking, and its wrapped block stays
     * fixed for the life of the class.
     */
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-623895268, false, CloseButtonContent.INSTANCE);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1884154264, false, ItemsLambda.LETTER_ITEMS);
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(-1637808516, false, SpacerItemContent.INSTANCE);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(-1060578196, false, MarkChatButtonContent.INSTANCE);
    public static final ComposableLambda fabLambda = ComposableLambdaKt.composableLambdaInstance(-941097565, false, ReplyButtonContent.instance);
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(1808223589, false, ResolvedButtonContent.instance);
}

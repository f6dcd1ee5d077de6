/*
 * Holds seven composable lambdas, each built once when the class loads by wrapping a shared
 * content object under its own fixed integer key.
 */
package app.mailbox.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MailboxComposables2 {
    public static final ComposableLambda letterItemLambda = ComposableLambdaKt.composableLambdaInstance(1741678344, false, EditIconComposable.INSTANCE);
    public static final ComposableLambda screenLambda = ComposableLambdaKt.composableLambdaInstance(2040719548, false, DismissErrorLambda.dismiss);
    /**
     * Several fields get their content through getter calls, which run during class
     * initialization. An exception thrown there fails loading of the whole class.
     */
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(1693718027, false, ItemsLambda.Companion.getMAILBOX_ITEMS().getContent());
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(-205139546, false, LoadingItemLambda.INSTANCE);
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-2049663971, false, NoMoreItemsFooter.INSTANCE.getInstance());
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1934677927, false, BottomSpacerItem.INSTANCE.getInstance());
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(1341666289, false, MailboxCardContent.INSTANCE.getInstance());
}

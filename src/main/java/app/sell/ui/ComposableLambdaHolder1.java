/*
 * Builds nine ComposableLambda singletons once, in the static initializer, when the class is first
 * loaded. Each wraps a shared icon content object under its own fixed integer key with tracking
 * off, so callers reuse the same instances instead of creating a lambda per composition.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder1 {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda fifthLambda;
    public static final ComposableLambda sixthLambda;
    public static final ComposableLambda seventhLambda;
    public static final ComposableLambda eighthLambda;
    public static final ComposableLambda ninthLambda;

    static {
        // The integer is the lambda's key; each key here must stay distinct and unchanged so
        // composition can match the instance across recompositions.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(830600186, false, TrendingUpIcon.INSTANCE);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-2090248527, false, AddShoppingCartIcon.INSTANCE);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1366958094, false, SalesMenuEventNoteIcon.INSTANCE);
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(-643667661, false, SalesMenuDnsIcon.INSTANCE);
        // From here on, the content objects expose their singleton as instance rather than
        // INSTANCE.
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(79622772, false, PersonIconContent.instance);
        sixthLambda = ComposableLambdaKt.composableLambdaInstance(802913205, false, BusinessIconContent.instance);
        seventhLambda = ComposableLambdaKt.composableLambdaInstance(1526203638, false, PostAddIconContent.instance);
        eighthLambda = ComposableLambdaKt.composableLambdaInstance(-2045473225, false, WalletIconContent.instance);
        ninthLambda = ComposableLambdaKt.composableLambdaInstance(-1322182792, false, QrCodeIconLambda.instance);
    }
}

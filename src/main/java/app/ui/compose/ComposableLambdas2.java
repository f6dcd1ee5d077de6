/*
 * Holds eight shared composable lambdas, each built once at class load by wrapping a content
 * function with a fixed integer key and tracking turned off. Because the fields are static finals,
 * every reader gets the same wrapper object on each recomposition.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas2 {
    /**
     * This field and contentLambdaG wrap values read from ComposableSingleton fields instead of an
     * INSTANCE. Each wrapper keeps whatever that field holds when this class initializes.
     */
    public static final ComposableLambda contentLambdaA = ComposableLambdaKt.composableLambdaInstance(1089577376, false, ComposableSingleton.customerManagementNewButtonLambda);
    public static final ComposableLambda contentLambdaB = ComposableLambdaKt.composableLambdaInstance(1992497954, false, AccountBalanceIconContent.INSTANCE);
    public static final ComposableLambda contentLambdaC = ComposableLambdaKt.composableLambdaInstance(-2042273589, false, PersonIconContent.INSTANCE);
    public static final ComposableLambda contentLambdaD = ComposableLambdaKt.composableLambdaInstance(1568463402, false, BusinessIconContent.INSTANCE);
    public static final ComposableLambda contentLambdaE = ComposableLambdaKt.composableLambdaInstance(884233097, false, ReceiptLongIconLambda.INSTANCE);
    public static final ComposableLambda contentLambdaF = ComposableLambdaKt.composableLambdaInstance(200002792, false, MoneyOffIconLambda.INSTANCE);
    public static final ComposableLambda contentLambdaG = ComposableLambdaKt.composableLambdaInstance(-607509179, false, ComposableSingleton.customerManagementNewButtonAltLambda);
    /**
     * This key matches the one QrCodeScannerIconLambda passes to its own trace start, which ties
     * this wrapper to that body.
     */
    public static final ComposableLambda contentLambdaH = ComposableLambdaKt.composableLambdaInstance(-484227513, false, QrCodeScannerIconLambda.INSTANCE);
}

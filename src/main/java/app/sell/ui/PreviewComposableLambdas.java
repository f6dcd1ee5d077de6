/*
 * Four ComposableLambda singletons created by field initializers, which run in declaration order
 * when the class is first loaded. The first two wrap wallet detail blocks from ComposableLambdas,
 * the third wraps ScreenComposables.previewLambda and the fourth wraps the PreviewLambdaContent
 * singleton.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposableLambdas {

    public static final ComposableLambda firstLambda = ComposableLambdaKt
            .composableLambdaInstance(-737931776, false, ComposableLambdas.walletDetailLambda1);
    public static final ComposableLambda secondLambda = ComposableLambdaKt
            .composableLambdaInstance(128262098, false, ComposableLambdas.walletDetailLambda2);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt
            .composableLambdaInstance(-484012296, false, ScreenComposables.previewLambda);
    public static final ComposableLambda fourthLambda = ComposableLambdaKt
            .composableLambdaInstance(450021761, false, PreviewLambdaContent.INSTANCE);

}

/*
 * Holds two composable lambdas, built once when the class loads: lightLambda wraps
 * InnerTextFieldLambda.lambda1 and darkLambda wraps lambda2.
 */
package textfield;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {

    public static final ComposableLambda lightLambda =
            ComposableLambdaKt.composableLambdaInstance(505992508, false, InnerTextFieldLambda.lambda1);

    public static final ComposableLambda darkLambda =
            ComposableLambdaKt.composableLambdaInstance(601341426, false, InnerTextFieldLambda.lambda2);

}

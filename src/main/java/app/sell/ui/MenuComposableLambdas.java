/*
 * Builds seven composable lambdas once, in a static initializer. Each one pairs its own integer
 * key with the shared INSTANCE of an icon drawer and has tracked set to false. Callers reuse these
 * fields instead of creating new lambda objects.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable Lambda 存储
 */
public abstract class MenuComposableLambdas {

    public static final ComposableLambda lambda0;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;

    static {
        lambda0 = ComposableLambdaKt.composableLambdaInstance(-122357038, false, ClerkAddBoxIcon.INSTANCE);
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1559906679, false, Inventory2Icon.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(921267914, false, ClerkMenuAssignmentIcon.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-892524789, false, ClerkMenuHistoryIcon.INSTANCE);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(1588649804, false, ClerkMenuAssessmentIcon.INSTANCE);
        // The keys used for lambda5 and lambda6 equal the first trace-event arguments inside
        // ShippingIconContent and MilitaryTechIconContent.
        lambda5 = ComposableLambdaKt.composableLambdaInstance(-225142899, false, ShippingIconContent.INSTANCE);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-2038935602, false, MilitaryTechIconContent.INSTANCE);
    }
}

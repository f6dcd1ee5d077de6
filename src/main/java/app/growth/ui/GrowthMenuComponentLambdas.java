/*
 * Builds seven static composable lambdas. Each one wraps a stateless singleton body under a fixed
 * integer key, so the same instances are reused across compositions.
 */
package app.growth.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The class is abstract and has only static fields, so it is never instantiated. All seven lambdas
 * are built once, when the class initializes.
 */
public abstract class GrowthMenuComponentLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(588673792, false, SchoolIconContent.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1572544795, false, MilitaryTechIconLambda.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-998077102, false, UpgradeIconLambda.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-574096558, false, TrendingUpIconLambda.INSTANCE);

    /**
     * For each body shown, the key here equals the trace key that body reports, for example
     * -1181325321 for the equalizer icon. Keep the two values equal when editing either one.
     */
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1181325321, false, EqualizerIconLambda.INSTANCE);

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(962158840, false, LibraryBooksIconLambda.INSTANCE);

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1569387603, false, WarningIconLambda.INSTANCE);
}

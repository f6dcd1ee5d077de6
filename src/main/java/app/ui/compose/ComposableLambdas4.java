/*
 * Holds three shared, untracked ComposableLambda instances, built once at class initialization.
 * Each is keyed by a fixed integer and wraps the singleton INSTANCE of its content object.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas4 {
    public static final ComposableLambda lambdaA = ComposableLambdaKt.composableLambdaInstance(-749181309, false, PricingTemplateSpacerItem.INSTANCE);
    public static final ComposableLambda lambdaB = ComposableLambdaKt.composableLambdaInstance(-1736831676, false, EditIconLabel.INSTANCE);
    public static final ComposableLambda lambdaC = ComposableLambdaKt.composableLambdaInstance(1955298939, false, PricingTemplateDeleteLabelLambda.INSTANCE);
}

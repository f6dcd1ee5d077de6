/*
 * Holds one shared composable lambda, created when the class loads. It wraps the block from
 * StepperInnerTextFieldLambdaKt under a fixed key.
 */
package ui.components.stepper;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {

    /**
     * The false argument creates the instance untracked, and the key is a fixed integer.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-739563727, false, StepperInnerTextFieldLambdaKt.getStepperInnerTextFieldLambda());
}

/*
 * Builds two ComposableLambda wrappers once, when the class loads, each pairing a fixed int key
 * with a Function2 body so the wrapped content can be called as composable content.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder2 {
    /**
     * The key is the same one that kind 0 of ComposableSingleton passes to traceEventStart, and
     * the body is the shared kind 0 instance.
     */
    public static final ComposableLambda bigCustomerDescriptionComposable = ComposableLambdaKt.composableLambdaInstance(608658943, false, ComposableSingleton.bigCustomerDescriptionLambda);
    public static final ComposableLambda customerManagementComposable = ComposableLambdaKt.composableLambdaInstance(134303418, false, NoMoreFooterContent.instance);
}

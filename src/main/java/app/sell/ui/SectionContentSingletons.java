/*
 * Holds two ComposableLambda instances, wrapping SectionContentLambdas.sectionContent and
 * ComposableLambdas.itemContentLambda, each created once at class load with a fixed key.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SectionContentSingletons {
    public static final ComposableLambda sectionContent = ComposableLambdaKt.composableLambdaInstance(-821748350, false, SectionContentLambdas.sectionContent);
    public static final ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(1142387122, false, ComposableLambdas.itemContentLambda);
}

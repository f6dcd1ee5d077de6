/*
 * Holds one ComposableLambda around BusinessReportSpacer, created once at class load with a fixed
 * key and shared by all callers.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BusinessReportSingletons {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-538833790, false, BusinessReportSpacer.INSTANCE);
}

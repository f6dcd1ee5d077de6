/*
 * Holds one composable lambda, built once at class load, whose key matches the trace key that
 * BusinessSchoolTitlePreview uses when it draws the title bar.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable singletons of the business school screen.
 */
public abstract class BusinessSchoolComposables {
    public static final ComposableLambda titleBar = ComposableLambdaKt.composableLambdaInstance(-1493851288, false, BusinessSchoolTitlePreview.INSTANCE);
}

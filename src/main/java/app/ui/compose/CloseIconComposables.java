/*
 * Holds one shared composable lambda whose body draws the close icon from CloseIconContent, under
 * the key that CloseIconContent also traces.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CloseIconComposables
{
    public static final ComposableLambda closeIconContent = ComposableLambdaKt.composableLambdaInstance(1772998128, false, CloseIconContent.INSTANCE);
}

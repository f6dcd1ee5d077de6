/*
 * Holds five static ComposableLambda wrappers around lambdas and singletons defined elsewhere.
 * Each is built once at class initialization with a fixed key and tracked set to false, so every
 * caller shares one instance instead of allocating a new one per composition.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons2 {

    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-903461355, false, ComposableLambdasKt.getMyContentDescription(ContentComposables.INSTANCE));
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(-1318498886, false, ComposableSingletons1.listContent);
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(-708295640, false, ComposableSingletons1.cardContent);
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(2003352868, false, EditButtonContent.INSTANCE);
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(-4204581, false, DeleteButtonLabel.INSTANCE);
}

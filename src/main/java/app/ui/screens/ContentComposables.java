/*
 * Holds nine static ComposableLambda wrappers around content lambdas and singletons from other
 * classes. Each is created once when the class loads, with a fixed key and tracked set to false.
 * Because the fields are static finals, every composition reuses the same instances. The wrapped
 * values are read only once, at class load.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ContentComposables {

    public static final ComposableLambda topBarLambda = ComposableLambdaKt.composableLambdaInstance(-397042067, false, ComposableSingletons1.topBarContent);
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(13568299, false, ComposableSingletons1.screenContent);
    public static final ComposableLambda pageLambda = ComposableLambdaKt.composableLambdaInstance(1327912838, false, SingletonTextComposable.INSTANCE);

    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-614265627, false, ComposableLambdas.FavoriteConfirmText);

    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(935158592, false, ComposableLambdas.FavoriteDescription);

    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(478863505, false, FavoriteItem.ITEM);

    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(937639523, false, LoadingIndicatorItem.instance);

    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1701195174, false, EndOfListItem.instance);


    public static final ComposableLambda overlayLambda = ComposableLambdaKt.composableLambdaInstance(-1389010992, false, FavoriteLabelContent.INSTANCE);
}

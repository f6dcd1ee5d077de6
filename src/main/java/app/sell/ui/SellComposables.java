package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose 单例高阶函数容器。 */
public abstract class SellComposables {
    /**
     * Each lambda is created once when the class initializes; the keys must stay unique, and false
     * creates them untracked.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1838830177, false, NoMoreFooterItem2.instance);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1936778592, false, EmptyOrderImageLambda.instance);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-2105351288, false, EmptyOrderListItem.instance);
}

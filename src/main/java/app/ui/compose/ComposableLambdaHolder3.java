/*
 * Holds twelve composable lambdas that are built once, when the class is first initialised, and
 * shared by every caller. Each wraps a content object from another class under its own fixed key
 * with tracking turned off, so callers reuse the same ComposableLambda instead of allocating a new
 * wrapper on each composition.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static fields, so it is never instantiated.
 */
public abstract class ComposableLambdaHolder3 {

    public static final ComposableLambda contentSlotA = ComposableLambdaKt.composableLambdaInstance(-448728342, false, ViewModeBannerContent.instance);

    public static final ComposableLambda contentSlotB = ComposableLambdaKt.composableLambdaInstance(-436929639, false, EmptyPromotionItem.INSTANCE);

    public static final ComposableLambda contentSlotC = ComposableLambdaKt.composableLambdaInstance(-2003889098, false, PromotionHintContent.INSTANCE);

    /**
     * Slots D, F, H and J take their content from fields of ScreenContentLambda4 instead of a
     * singleton INSTANCE.
     */
    public static final ComposableLambda contentSlotD = ComposableLambdaKt.composableLambdaInstance(1111234000, false, ScreenContentLambda4.promotionItem4);

    public static final ComposableLambda contentSlotE = ComposableLambdaKt.composableLambdaInstance(-1989521121, false, PromotionLevelTextLambda.INSTANCE);

    public static final ComposableLambda contentSlotF = ComposableLambdaKt.composableLambdaInstance(968850745, false, ScreenContentLambda4.promotionItem6);

    public static final ComposableLambda contentSlotG = ComposableLambdaKt.composableLambdaInstance(299955296, false, RuleNoticeContent.INSTANCE);

    public static final ComposableLambda contentSlotH = ComposableLambdaKt.composableLambdaInstance(-1036640134, false, ScreenContentLambda4.promotionItem8);

    public static final ComposableLambda contentSlotI = ComposableLambdaKt.composableLambdaInstance(-1705535583, false, ComposableSingletons2.instance);

    public static final ComposableLambda contentSlotJ = ComposableLambdaKt.composableLambdaInstance(1252836283, false, ScreenContentLambda4.promotionItem10);

    public static final ComposableLambda contentSlotK = ComposableLambdaKt.composableLambdaInstance(-1561249275, false, NoOptionsItem.INSTANCE);

    public static final ComposableLambda contentSlotL = ComposableLambdaKt.composableLambdaInstance(-1799790660, false, EmptyOptionItem.instance);
}

/*
 * Holds twelve icon composables as shared ComposableLambda instances. Each one is built once, when
 * the class is first initialized, from a singleton lambda and a fixed integer key, with tracking
 * turned off. The class is abstract and has only static fields. Callers read the fields directly,
 * and every caller gets the same instance instead of allocating a new lambda on each composition.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaCache2 {
    /**
     * Every key in this class is distinct from the others. When adding an entry, pick a key that
     * none of the existing fields uses, so that each lambda keeps its own identity.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-2037751824, false, TrendingUpIconComposable.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-2106286745, false, AssessmentIconLambda.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1933872664, false, AccountBalanceWalletIconLambda.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1761458583, false, PaymentsIconLambda.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1589044502, false, ReceiptIconLambda.INSTANCE);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1416630421, false, SellManagementLocalShippingIcon.INSTANCE);
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1244216340, false, SellManagementFactCheckIcon.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1071802259, false, SellManagementMonetizationIcon.INSTANCE);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-899388178, false, SellManagementWalletIcon.INSTANCE);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-726974097, false, PieChartIconComposable.INSTANCE);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-202980865, false, BarChartIconLambda.INSTANCE);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-30566784, false, AttachMoneyIconLambda.INSTANCE);
}

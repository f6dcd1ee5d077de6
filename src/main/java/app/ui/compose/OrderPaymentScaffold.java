/*
 * Composable content that draws the top navigation bar of the order-payment screen. The bar is
 * padded below the status bar, has a fixed title, and gets the captured onBack function as one of
 * navBar's arguments.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.text.NavBarKt;

public final class OrderPaymentScaffold implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;

    public OrderPaymentScaffold(kotlin.jvm.functions.Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Same Compose skip test as the shared content. When the low two flag bits are 2 and
        // skipping is allowed, the bar from the previous pass is kept.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-549248480, intValue, -1, "com.bribelix.android.company.ui.OrderPaymentScreen.<anonymous>.<anonymous>.<anonymous> (OrderPaymentScreen.kt:86)");
            }
            // The title means "product order". Apart from the modifier, the title and onBack,
            // every object argument is null and every boolean is false.
            NavBarKt.navBar(WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion), "商品订单", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, this.onBack, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483644, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

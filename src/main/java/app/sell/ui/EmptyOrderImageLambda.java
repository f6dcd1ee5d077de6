/*
 * Composable body for the empty order list. It shows a fixed remote image through Coil at 140 dp
 * square with Fit scaling. The shared INSTANCE holds no state, and each call either skips or emits
 * the image inside one trace section.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;
import coil.compose.SingletonAsyncImageKt;

/**
 * InvoiceOrderListScreen [lambda-2]
 */
public final class EmptyOrderImageLambda implements kotlin.jvm.functions.Function2 {
    public static final EmptyOrderImageLambda INSTANCE = new EmptyOrderImageLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The image is re-emitted unless the low two bits of the flags equal 2 and the composer
        // can skip. Flags 2 keep the earlier output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1936778592, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$InvoiceOrderListScreenKt.lambda-2.<anonymous> (InvoiceOrderListScreen.kt:110)");
            }
            // The image address is a constant and the Chinese text is its content description. Fit
            // scales the image to lie within the 140 dp box without cropping.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8("https://img.example/static/uploads/images/2021/06/29/eeec4f365863b3942a17cdde43bb810e.png", "无订单", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(140)), null, null, null, ContentScale.Companion_2.getFit(), 0.0f, null, 0, false, null, composer, 1573302, 0, 4024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

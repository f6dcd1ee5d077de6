/*
 * Draws the QR-code-scanner icon from the default Material icon set at 20 dp, tinted with the
 * textOnPrimary color taken from the app theme colors. A single stateless INSTANCE serves every
 * caller. Its trace events use the same key that ComposableLambdas2 gives this body.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class QrCodeScannerIconLambda implements kotlin.jvm.functions.Function2 {
    public static final QrCodeScannerIconLambda INSTANCE = new QrCodeScannerIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and the composer allows skipping,
        // skipToGroupEnd keeps the earlier output. The icon has no captured inputs that could
        // differ between runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end calls are made only while a trace is running and are paired, so
            // the event nesting stays balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-484227513, changed, -1, "com.bribelix.android.company.ui.ComposableSingletons$CustomerManagementComponentKt.lambda-8.<anonymous> (CustomerManagementComponent.kt:173)");
            }
            ImageVector qrCodeScanner = QrCodeScannerKt.getQrCodeScanner(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // Inlined read of the theme colors
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reading the composition local registers this scope as a reader, so providing a
            // different color set recomposes the icon.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A null content description leaves the icon without an accessibility label.
            IconKt.Icon_ww6aTOc(qrCodeScanner, null, modifier, colors.textOnPrimary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

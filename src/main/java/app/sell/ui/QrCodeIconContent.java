/*
 * Draws a 20 dp filled QR code scanner icon tinted with the primary theme color, as a single
 * shared composable block. It takes the Composer and changed flags, skips the whole group when
 * nothing changed, and otherwise reads ThemeColors through LocalAppColors and emits the icon.
 */
package app.sell.ui;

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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrCodeIconContent implements Function2 {
    public static final QrCodeIconContent INSTANCE = new QrCodeIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping needs both conditions: the low two flag bits equal 2 and composer.getSkipping()
        // is true. With flags 0, for example, the icon is always drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(442116804, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$TripTeamMenuComponentKt.lambda-2.<anonymous> (TripTeamMenuComponent.kt:165)");
            }
            ImageVector qrCodeScanner = QrCodeScannerKt.getQrCodeScanner(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The colors are read with composer.consume instead of being captured, so the tint
            // follows whatever ThemeColors the nearest provider supplies at this point. The
            // surrounding trace pair covers only this read.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A null contentDescription marks the icon as having no accessibility label.
            IconKt.Icon_ww6aTOc(qrCodeScanner, null, modifier, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

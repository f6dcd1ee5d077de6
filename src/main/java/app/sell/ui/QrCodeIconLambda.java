/*
 * Compose block with no state, shared through one static instance. Unless skipped, it takes the
 * filled QrCodeScanner vector, sizes it to 20 dp, reads the theme colors from LocalAppColors and
 * draws a Material 3 Icon tinted with iconTint.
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

/**
 * Composable lambda that draws the QR code scanner icon.
 */
public final class QrCodeIconLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Shared instance; the class has no fields, so every caller can use this one object.
     */
    public static final QrCodeIconLambda instance = new QrCodeIconLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        int switchValue = ((Number) changed).intValue();
        // Runs when the low two bits of changed are not 2 or the composer is not skipping; changed
        // 2 while skipping goes to skipToGroupEnd instead.
        if ((switchValue & 0x3) != 2 || !composerObj.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1322182792, switchValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SalesMenuComponentKt.lambda-9.<anonymous> (SalesMenuComponent.kt:219)");
            }
            ImageVector qrCodeIcon = QrCodeScannerKt.getQrCodeScanner(Icons.INSTANCE.getDefault());
            Modifier sizedModifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // A nested trace event brackets only the theme color read and is closed before the
            // outer event ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // consume reads the nearest provided value and ties this block to it, so providing
            // different colors recomposes the icon.
            ThemeColors appColors = (ThemeColors) composerObj.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The content description is null, so the icon carries no accessibility label.
            IconKt.Icon_ww6aTOc(qrCodeIcon, (String) null, sizedModifier, appColors.iconTint, composerObj, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerObj.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws the filled AssignmentReturn Material icon at 20 dp with no content description, tinted
 * with iconTint from the theme colors provided through LocalAppColors. The runtime invokes it as a
 * composable body with a Composer and change flags. It keeps no state, so the single INSTANCE can
 * be shared by every caller.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AssignmentReturnKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class GoodsMenuAssignmentReturnIcon implements kotlin.jvm.functions.Function2 {
    public static final GoodsMenuAssignmentReturnIcon INSTANCE = new GoodsMenuAssignmentReturnIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer reports it may skip, the
        // icon is not redrawn and the group is closed with skipToGroupEnd.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1176646231, i, -1, "com.bribelix.android.sell.ui.ComposableSingletons$GoodsMenuComponentKt.lambda-3.<anonymous> (GoodsMenuComponent.kt:149)");
            }
            ImageVector assignmentReturn = AssignmentReturnKt.getAssignmentReturn(Icons.INSTANCE.getDefault());
            Modifier modifierSize_3ABfNKs = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // The theme read opens its own trace event and closes it right after consume, so the
            // outer event started above still pairs with the final end call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // consume returns the nearest provided value, so the tint follows whichever theme
            // colors enclose this icon.
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(assignmentReturn, null, modifierSize_3ABfNKs, themeColors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

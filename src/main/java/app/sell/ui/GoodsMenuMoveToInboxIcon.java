/*
 * Draws the filled MoveToInbox Material icon at 20 dp with no content description, tinted with
 * iconTint from the theme colors provided through LocalAppColors. The runtime invokes it as a
 * composable body with a Composer and change flags. Because it holds no state, the one INSTANCE is
 * reused everywhere.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoveToInboxKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class GoodsMenuMoveToInboxIcon implements kotlin.jvm.functions.Function2 {
    public static final GoodsMenuMoveToInboxIcon INSTANCE = new GoodsMenuMoveToInboxIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer says it can skip, the icon
        // is left as drawn and skipToGroupEnd closes the group.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2032180657, i, -1, "com.bribelix.android.sell.ui.ComposableSingletons$GoodsMenuComponentKt.lambda-1.<anonymous> (GoodsMenuComponent.kt:132)");
            }
            ImageVector moveToInbox = MoveToInboxKt.getMoveToInbox(Icons.INSTANCE.getDefault());
            Modifier modifierSize_3ABfNKs = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // The theme lookup has its own trace event, ended straight after consume, so the event
            // opened above stays matched by the final end call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // consume picks the nearest LocalAppColors value, so the tint follows the theme around
            // this icon.
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(moveToInbox, null, modifierSize_3ABfNKs, themeColors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

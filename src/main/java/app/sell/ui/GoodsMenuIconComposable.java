/*
 * Draws the manage-history material icon at 20 dp, tinted with the primary color from the app
 * theme composition local. The INSTANCE singleton is the body wrapped by
 * ComposableLambdaCache.goodsMenuIcon. invoke either skips the group or draws the icon, depending
 * on the change flags and the composer's state.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ManageHistoryKt;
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

public final class GoodsMenuIconComposable implements Function2 {
   public static final GoodsMenuIconComposable INSTANCE = new GoodsMenuIconComposable();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Example: changed 2 gives 2 & 3 == 2, so the group is skipped if the composer is skipping;
      // changed 3 or 0 always draws the icon.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1348849451, changed, -1, "com.bribelix.android.sell.ui.ComposableSingletons$GoodsMenuComponentKt.lambda-5.<anonymous> (GoodsMenuComponent.kt:163)");
         }

         ImageVector manageHistory = ManageHistoryKt.getManageHistory(Icons.INSTANCE.getDefault());
         Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
         // A nested trace section wraps the theme color read, and the traceEventEnd right after
         // consume must close it so the outer section opened above stays balanced.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
         }
         ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         // Passes null as the content description; the color is read anew on each composition, so
         // a theme change recolors the icon when it recomposes.
         IconKt.Icon_ww6aTOc(manageHistory, null, modifier, colors.primary, composer, 432, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      return Unit.INSTANCE;
   }
}

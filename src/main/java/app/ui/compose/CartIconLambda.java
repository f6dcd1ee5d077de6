/*
 * Draws the filled add-to-cart material icon at 20 dp with no content description, tinted with the
 * icon colour of the app theme read from a composition local. It captures nothing, so the one
 * shared INSTANCE can serve every use.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddShoppingCartKt;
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

public final class CartIconLambda implements Function2 {
   public static final CartIconLambda INSTANCE = new CartIconLambda();

   @Override
   public final Object invoke(Object composerObject, Object flagsObject) {
      Composer composer = (Composer)composerObject;
      int flags = ((Number)flagsObject).intValue();
      // Composes unless the low two bits of flags equal 2 while the composer is skipping; in that
      // case skipToGroupEnd keeps the output of the last composition.
      if ((flags & 3) != 2 || !composer.getSkipping()) {
         // Trace start and end calls run only while tracing is active and must stay paired around
         // the body, including the nested pair for the colour read.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1282206202, flags, -1, "com.bribelix.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-4.<anonymous> (CompanyManagementComponent.kt:169)");
         }

         ImageVector icon = AddShoppingCartKt.getAddShoppingCart(Icons.INSTANCE.getDefault());
         Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
         }
         // consume returns the ThemeColors provided by the nearest ancestor, so the tint follows
         // whichever theme colours are in scope at this point.
         ThemeColors themeColors = (ThemeColors)composer.consume(LocalAppColors.local);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
         IconKt.Icon_ww6aTOc(icon, null, modifier, themeColors.iconTint, composer, 432, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}

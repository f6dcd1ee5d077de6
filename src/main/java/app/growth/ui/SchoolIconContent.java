/*
 * Composable body, shared through the INSTANCE singleton, that draws a 20 dp school icon tinted
 * with the theme's primary color. It reads the colors from the LocalAppColors composition local on
 * each run, so a theme change reaches the icon on recomposition.
 */
package app.growth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SchoolKt;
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

public final class SchoolIconContent implements Function2 {
   public static final SchoolIconContent INSTANCE = new SchoolIconContent();

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)flagsArg).intValue();
      // Low two bits equal to 2 while the composer is skipping let the body jump to its group end;
      // any other pattern, such as 0 or 3, draws again.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(588673792, changed, -1, "com.bribelix.android.growth.ui.ComposableSingletons$GrowthMenuComponentKt.lambda-1.<anonymous> (GrowthMenuComponent.kt:190)");
         }

         ImageVector school = SchoolKt.getSchool(Icons.INSTANCE.getDefault());
         Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float)20));
         // This trace pair brackets only the theme color read and closes before the icon call,
         // inside the outer pair.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
         }

         ThemeColors colors = (ThemeColors)composer.consume(LocalAppColors.local);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         // A null content description leaves the icon without a spoken label.
         IconKt.Icon_ww6aTOc(school, (String)null, modifier, colors.primary, composer, 432, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Draws the filled Troubleshoot icon at 20 dp, tinted with the colour read from the theme's
 * composition local, as the body of composable9 in CompanyComposables. It is stateless, so one
 * shared instance serves every call. When tracing is on, an outer trace section spans the whole
 * draw and an inner one wraps only the theme read.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TroubleshootKt;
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

public final class TroubleshootIconLambda implements Function2 {

  public static final TroubleshootIconLambda instance = new TroubleshootIconLambda();

  public TroubleshootIconLambda() {
    super();
  }

  @Override
  public final Object invoke(Object p1,
      Object p2) {
    Composer composer = (Composer) p1;
    int changed = ((Number) p2).intValue();
    // When the low two change bits equal 2 and the composer allows skipping, nothing is drawn and
    // the group is skipped. For example, changed 2 skips while the composer is skipping, whereas
    // changed 0 or 3 always draws.
    if ((changed & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(936127009,
            changed,
            -1,
            "com.example.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-9.<anonymous> (CompanyManagementComponent.kt:210)");
      }
      ImageVector troubleshoot = TroubleshootKt.getTroubleshoot(Icons.INSTANCE.getDefault());
      Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion,
          Dp.constructor_impl(20));
      // Theme colours are read straight from the composition local
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-783270904,
            0,
            -1,
            "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
      }
      // Reading through composer.consume records this group as a reader of LocalAppColors, so a
      // new theme value recomposes the icon.
      ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      IconKt.Icon_ww6aTOc(troubleshoot,
          null,
          modifier,
          colors.color,
          composer,
          432,
          0);
      // Closes the outer trace section opened before the icon was built.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}

/*
 * Composable block that shows the filled assessment Material icon, 20dp square, tinted with the
 * theme's icon colour. invoke takes the composer and change flags and decides whether it may skip.
 * If it may not, it reads the theme colours from the composition local and passes the icon, the
 * size modifier and the tint to the Material 3 Icon.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AssessmentKt;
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

/**
 * 统计图标：20dp，使用主题的图标颜色
 */
public final class AssessmentIcon implements Function2 {
    public static final AssessmentIcon INSTANCE = new AssessmentIcon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2134089938, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$TripTeamMenuComponentKt.lambda-3.<anonymous> (TripTeamMenuComponent.kt:173)");
            }
            ImageVector imageVector = AssessmentKt.getAssessment(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The colour is read from LocalAppColors at composition time, so a theme switch higher
            // in the tree recolours this icon on the next recomposition.
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The content description is null, so accessibility services get no label for this
            // icon; nearby text must carry the meaning.
            IconKt.Icon_ww6aTOc(imageVector, (String) null, modifier, colors.icon, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

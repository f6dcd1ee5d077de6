package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ReplyKt;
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
 * 回复图标：20dp，使用主题的图标颜色
 */
public final class ReplyIcon implements Function2 {
    /**
     * One shared stateless instance.
     */
    public static final ReplyIcon INSTANCE = new ReplyIcon();

    @Override
    public Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        // Skipped only when the low two bits of $changed equal 2 and the composer is skipping;
        // otherwise drawn.
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-644668678, $changed, -1, "com.example.android.sell.ui.ComposableSingletons$TripTeamMenuComponentKt.lambda-7.<anonymous> (TripTeamMenuComponent.kt:204)");
            }
            // Auto-mirrored icon, so it flips horizontally in right-to-left layouts.
            ImageVector imageVector = ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE);
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            // 读取主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Tint comes from the nearest LocalAppColors provider.
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Null content description keeps the icon decorative for accessibility.
            IconKt.Icon_ww6aTOc(imageVector, (String) null, modifier, colors.icon, $composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping the group keeps the composer in step with a drawn run.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

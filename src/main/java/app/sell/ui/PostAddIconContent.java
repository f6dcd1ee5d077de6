/*
 * Shows the filled PostAdd material icon, sized to 20 dp and tinted with the iconColor of the
 * ThemeColors that LocalAppColors provides. It is stateless and is reached through the single
 * INSTANCE. A body trace span wraps the whole draw and a nested span wraps only the theme read;
 * both are recorded only while tracing is active.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PostAddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

/**
 * 添加文章图标内容
 */
public final class PostAddIconContent implements kotlin.jvm.functions.Function2 {

    public static final PostAddIconContent INSTANCE = new PostAddIconContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the mask's low two bits equal 2 and the composer reports it can skip, skipToGroupEnd
        // reuses the previous output and the icon is not emitted again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1526203638, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SalesMenuComponentKt.lambda-7.<anonymous> (SalesMenuComponent.kt:205)");
            }
            ImageVector postAdd = PostAddKt.getPostAdd(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // 读取当前主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // consume fetches the colours from the closest LocalAppColors provider, so the icon's
            // colour follows the enclosing theme.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(postAdd, null, modifier, colors.iconColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

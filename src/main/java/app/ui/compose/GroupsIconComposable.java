/*
 * Draws the default filled Groups icon at 20 dp square, tinted with the icon color read from the
 * theme's composition local. The shared INSTANCE is the only state. Each call of invoke either
 * emits the icon or skips the whole group, and trace events are opened and closed in matched pairs
 * only while tracing is active.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.GroupsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class GroupsIconComposable implements kotlin.jvm.functions.Function2 {
    public static final GroupsIconComposable INSTANCE = new GroupsIconComposable();

    public GroupsIconComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two change bits equal 2 and the composer allows skipping,
        // as happens on a recomposition with unchanged input.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-866879385, intValue, -1, "com.sampleco.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-3.<anonymous> (CompanyManagementComponent.kt:162)");
            }
            ImageVector groups = GroupsKt.getGroups(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.sampleco.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The tint is read from the composition local on each run rather than held, so it
            // follows the nearest theme provider.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // A null content description gives accessibility services no label for this icon.
            IconKt.Icon_ww6aTOc(groups, null, modifier, colors.iconColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the composer must still jump over this group's stored
            // content.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

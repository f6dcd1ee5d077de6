/*
 * Draws the default filled PersonRemove icon at 20 dp square, tinted with the icon color from the
 * theme's composition local. The shared INSTANCE is the only state. Each call of invoke emits the
 * icon or skips the group, and trace events are opened and closed in matched pairs only while
 * tracing is active.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonRemoveKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class PersonRemoveIconComposable implements kotlin.jvm.functions.Function2 {
    public static final PersonRemoveIconComposable INSTANCE = new PersonRemoveIconComposable();

    public PersonRemoveIconComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Recomposition is skipped only when the low two change bits equal 2 and the composer
        // allows skipping. On first composition getSkipping is false, so the icon is always
        // emitted then.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-451552568, intValue, -1, "com.sampleco.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-2.<anonymous> (CompanyManagementComponent.kt:155)");
            }
            ImageVector personRemove = PersonRemoveKt.getPersonRemove(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.sampleco.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The tint comes from the composition local at each run, so the icon picks up
            // whichever theme provider encloses it.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The content description is null, so the icon carries no accessibility label.
            IconKt.Icon_ww6aTOc(personRemove, null, modifier, colors.iconColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the composer still has to advance past this group's stored slots.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws a 20 dp auto-mirrored assignment-return icon tinted with the theme's icon colour, as a
 * shared composable body that takes no parameters of its own. Compose invokes the single instance
 * with a Composer and a changed bitmask. It skips the whole body when allowed; otherwise it reads
 * ThemeColors from the LocalAppColors composition local and passes that tint to the material3
 * Icon. Trace events wrap the body and the colour lookup only while a trace is in progress.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.AssignmentReturnKt;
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

/* Top-level file : CompanyManagementComponent.kt */
/** @noinspection NullableProblems*/
public final class AssignmentIconLambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every call site.
     */
    public static final AssignmentIconLambda instance = new AssignmentIconLambda();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Skips when the low two bits of changed equal 2 and the composer permits skipping:
        // changed 6 gives 6 & 3 = 2 and skips, while changed 3 runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1351453826, changed, -1,
                        "com.bribelix.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-8.<anonymous> (CompanyManagementComponent.kt:200)");
            }

            ImageVector assignmentReturn = AssignmentReturnKt.getAssignmentReturn(Icons.AutoMirrored.Filled.INSTANCE);

            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }

            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            IconKt.Icon_ww6aTOc(assignmentReturn, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Shows a 20 dp auto-mirrored note-add icon tinted with the theme's iconTint, as a content lambda
 * the Compose runtime invokes with a Composer and a change mask. Because it holds nothing, one
 * static instance is shared by every caller. One trace section covers the whole draw and a nested
 * one covers only the theme color read.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.NoteAddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.Unit;

public final class NoteAddIconLambda implements Function2 {
    public static final NoteAddIconLambda instance = new NoteAddIconLambda();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Skipping needs both conditions: the mask's low two bits equal 2 and the composer is
        // skipping. A mask of 2 with skipping allowed returns at once, and any other combination
        // draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1321972846, changed, -1,
                        "com.bribelix.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-13.<anonymous> (CompanyManagementComponent.kt:238)");
            }
            // Taken from the AutoMirrored set, so the icon is flipped in right-to-left layouts,
            // unlike the filled icons in the other lambdas.
            ImageVector noteAdd = NoteAddKt.getNoteAdd(Icons.AutoMirrored.Filled.INSTANCE);
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The tint is read from the composition's current LocalAppColors value rather than
            // fixed here.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.instance);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // No content description is given, so accessibility services get no text for this
            // icon.
            IconKt.Icon_ww6aTOc(noteAdd, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

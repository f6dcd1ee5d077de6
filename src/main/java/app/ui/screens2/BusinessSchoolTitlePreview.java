/*
 * A stateless composable body, shared through INSTANCE, that draws the nav bar with a fixed title
 * and every other option left at navBar's defaults.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import app.ui.text.NavBarKt;

import kotlin.Unit;

/**
 * Top bar of the business school screen.
 */
public final class BusinessSchoolTitlePreview implements Function2 {
    public static final BusinessSchoolTitlePreview INSTANCE = new BusinessSchoolTitlePreview();

    public BusinessSchoolTitlePreview() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Bits 0-1 equal to 2 mean no argument changed, so when the composer is also skipping, the
        // body is skipped entirely.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1493851288, intValue, -1, "com.bribelix.android.main.ui.ComposableSingletons$BusinessSchoolScreenKt.lambda-1.<anonymous> (BusinessSchoolScreen.kt:40)");
            }
            // Default mask 2147483645 has every bit but bit 1 set, and 4095 covers all twelve
            // later parameters, so only the title counts as given; changed flag 48 marks that
            // title as static.
            NavBarKt.navBar(null, "商学院", null, 0.0f, 0, null, 0.0f, false, null, 0, null, null, null, 0, 0.0f, null, 0, null, null, 0, null, null, 0, 0.0f, null, null, 0, null, null, 0, 0.0f, false, false, false, 0, false, 0, null, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4095);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * A composable body that draws the workbench nav bar with the given title, pushed below the status
 * bar by statusBarsPadding, with two flags passed as false and all else left to navBar's defaults.
 */
package app.ui.screens2;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import app.ui.text.NavBarKt;

import kotlin.Unit;

public final class WorkbenchTitleContent implements Function2 {
    public final String $title;

    public WorkbenchTitleContent(String str) {
        this.$title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-808140306, intValue, -1, "com.bribelix.android.main.ui.WorkbenchScreen.<anonymous>.<anonymous> (WorkbenchScreen.kt:70)");
            }
            // Default mask 2147483516 is 2147483647 minus 131, clearing bits 0, 1 and 7 for the
            // modifier, the title and the first false flag; 4094 clears bit 0, parameter 31, the
            // other false flag. Changed flags 12582912 and 48 mark those two flags as static.
            NavBarKt.navBar(WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion), this.$title, null, 0.0f, 0, null, 0.0f, false, null, 0, null, null, null, 0, 0.0f, null, 0, null, null, 0, null, null, 0, 0.0f, null, null, 0, null, null, 0, 0.0f, false, false, false, 0, false, 0, null, null, null, null, null, null, composer, 12582912, 0, 0, 48, 0, 2147483516, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

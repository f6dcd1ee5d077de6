/*
 * Draws the navigation bar for the promotion screen with a fixed title string and every other
 * option left null, zero or false. The class keeps no state, and UserPromotionScreenLambdas wraps
 * its INSTANCE under the same key it traces.
 */
package app.growth.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.ui.text.NavBarKt;

public final class UserPromotionTitleLambda implements kotlin.jvm.functions.Function2 {
    public static final UserPromotionTitleLambda INSTANCE = new UserPromotionTitleLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Same skip rule as the icon bodies: changed & 3 equal to 2 plus a skipping composer ends
        // the group without drawing the bar.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1593340546,
                        changed,
                        -1,
                        "com.example.android.growth.ui.ComposableSingletons$UserPromotionScreenKt.lambda-1.<anonymous> (UserPromotionScreen.kt:54)");
            }
            // Only the second argument, the title, carries a value. The 48 after composer and the
            // trailing integers, including 2147483645 and 4095, are passed to navBar unchanged and
            // must stay aligned with its parameter list.
            NavBarKt.navBar(
                    null, "我的晋升", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null,
                    0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f,
                    false, false, false, 0L, false, 0, null, null, null, null, null, null,
                    composer,
                    48,
                    0,
                    0,
                    0,
                    0,
                    2147483645,
                    4095);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both the skipped and the drawn paths return Unit.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws a fixed drawable as a faded 48 dp image with no content description, as a composable body
 * that takes no parameters and is shared through one singleton instance.
 */
package app.feebalance.views;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarImageLambda implements Function2 {
    /**
     * The class holds no state, so this single instance serves every use, including the wrapper in
     * UserInfoCardSingletons.
     */
    public static final AvatarImageLambda instance = new AvatarImageLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when the changed bits equal exactly 2, so bit 0 (forced
        // recomposition) is clear, and the composer also allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2025768381, changed, -1, "com.bribelix.android.user.ui.profile.views.ComposableSingletons$UserInfoCardKt.lambda-1.<anonymous> (UserInfoCard.kt:64)");
            }
            // Size is applied before alpha, so the image fills a 48 by 48 dp box drawn at 30%
            // opacity.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131230806, composer, 0), null, AlphaKt.alpha(SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(48)), 0.3f), null, null, 0.0f, null, composer, 432, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows a loading indicator with the text "加载中...", padded 12 dp horizontally and 8 dp vertically,
 * with an 18 dp size value and a 6 dp spacing value. The remaining arguments are left to the
 * indicator's defaults. The shared INSTANCE holds no other state, and invoke either draws the
 * indicator or skips the group.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.loading.LoadingIndicator;

public final class LoadingTextComposable implements kotlin.jvm.functions.Function2 {
    public static final LoadingTextComposable INSTANCE = new LoadingTextComposable();

    public LoadingTextComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the change bits equal 2 and the composer allows skipping;
        // otherwise the indicator is emitted again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2076876476, intValue, -1, "com.sampleco.android.company.ui.ComposableSingletons$SalesmanPromotionScreenKt.lambda-1.<anonymous> (SalesmanPromotionScreen.kt:239)");
            }
            // The zero and null arguments are default placeholders, and the trailing integers tell
            // the callee which of them to replace with its own defaults.
            LoadingIndicator.ShowLoading(PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(12), Dp.constructor_impl(8)), Dp.constructor_impl(18), 0L, 0.0f, "加载中...", 0L, 0L, false, Dp.constructor_impl(6), 0L, null, composer, 113270838, 0, 1644);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

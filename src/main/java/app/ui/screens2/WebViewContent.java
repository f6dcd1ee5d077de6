/*
 * A composable body for the web view screen's top bar: it shows the title, or a fixed fallback
 * when the title is null, and gives the bar an action that runs the screen's back handling. The
 * action is a remembered WebViewRefreshAction, rebuilt only when showBackButton or onBack change.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.text.NavBarKt;

import kotlin.Unit;

public final class WebViewContent implements Function2 {
    public final String $title;
    public final boolean $showBackButton;
    public final Function0 $onBack;
    public final MutableState $isLoading;
    public final MutableState $webView;

    public WebViewContent(String str, boolean z, Function0 composeNodeFactory, MutableState mutableState, MutableState mutableState2) {
        this.$title = str;
        this.$showBackButton = z;
        this.$onBack = composeNodeFactory;
        this.$isLoading = mutableState;
        this.$webView = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1361749170, intValue, -1, "com.bribelix.android.main.ui.WebViewScreen.<anonymous> (WebViewScreen.kt:74)");
            }
            String str = this.$title;
            if (str == null) {
                str = "网页";
            }
            composer.startReplaceGroup(1660611344);
            // A plain | keeps both changed calls running, since each records its argument in the
            // composer and a skipped call would misalign the next recomposition.
            boolean changed = composer.changed(this.$showBackButton) | composer.changed(this.$onBack);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // isLoading and webView need not be keys: they are state holders, so the kept
                // action reads their current values when it runs.
                rememberedValue = new WebViewRefreshAction(this.$showBackButton, this.$onBack, this.$isLoading, this.$webView, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 composeNodeFactory = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Default mask 4031 is 4095 minus 64, clearing bit 6 of the second mask, which is
            // parameter 31 + 6 = 37, the action; with bit 1 clear in 2147483645, only the title
            // and the action count as given.
            NavBarKt.navBar(null, str, null, 0.0f, 0, null, 0.0f, false, null, 0, null, null, null, 0, 0.0f, null, 0, null, null, 0, null, null, 0, 0.0f, null, null, 0, null, null, 0, 0.0f, false, false, false, 0, false, 0, composeNodeFactory, null, null, null, null, null, composer, 0, 0, 0, 0, 0, 2147483645, 4031);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

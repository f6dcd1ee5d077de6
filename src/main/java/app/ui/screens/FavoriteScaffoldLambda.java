/*
 * Builds one of two screen scaffolds from captured colors, navigator and two states, choosing by
 * kind. Kind 0 gives a scaffold whose top bar is ScreenContentLambda7 with 20 and whose content is
 * FavoriteScreenBody. Any other kind uses ScreenContentLambda7 with 29 and LetterDetailContent.
 * Both paint the background with colors.background.
 */
package app.ui.screens;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.mailbox.ui.LetterDetailContent;
import app.ui.compose.ScreenContentLambda7;
import app.ui.theme.ThemeColors;

public final class FavoriteScaffoldLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * visibleState and pendingState are only forwarded to the content lambda and never read here,
     * so their meaning is set by the content composable.
     */
    public final MutableState visibleState;
    public final State pendingState;
    public final androidx.navigation.NavController navigator;
    public final ThemeColors colors;
    public FavoriteScaffoldLambda(ThemeColors colors, androidx.navigation.NavController navigator, State pendingState, MutableState visibleState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.pendingState = pendingState;
        this.navigator = navigator;
        this.colors = colors;
    }

    /**
     * Skips the whole scaffold when the low two bits of changed are 2 and the composer may skip.
     * For changed 2 on a skipping composer, skipToGroupEnd runs and no child lambda is built.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int i = ((Number) changed).intValue();
        switch (kind) {
            case 0:
                if ((i & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-776546524, i, -1, "com.bribelix.android.content.ui.FavoriteScreen.<anonymous> (FavoriteScreen.kt:87)");

                    // rememberComposableLambda keeps one lambda per key across recompositions and
                    // updates its captured block, so the top bar and body keep their identity
                    // instead of being new objects on each pass.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(1274085096, true, new ScreenContentLambda7(navigator, 20), composer2, 54),
                            null, null, null, 0, colors.background, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(399156723, true, new FavoriteScreenBody(visibleState, pendingState, navigator), composer2, 54), composer2, 805306416, 445
                    );

                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            default:
                if ((i & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(488963756, i, -1, "com.bribelix.android.mailbox.ui.LetterDetailScreen.<anonymous> (LetterDetailScreen.kt:95)");

                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(-682698904, true, new ScreenContentLambda7(navigator, 29), composer2, 54),
                            null, null, null, 0, colors.background, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1252210755, true, new LetterDetailContent(colors, visibleState, pendingState), composer2, 54), composer2, 805306416, 445
                    );

                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
        }
    }
}

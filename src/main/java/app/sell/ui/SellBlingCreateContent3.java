/*
 * Composable body for a create screen. It either skips when Compose reports nothing changed, or
 * reads the theme colours and lays out a Material3 Scaffold with a top bar, a bottom bar and a
 * content body. The title and navigator feed the top bar. Page index, view model, UI state and
 * list state feed the bottom bar. Items, loading state, selected id and error message feed the
 * body, together with the view model and list state. Each slot lambda is remembered under its own
 * key, so the same lambda objects are reused across recompositions.
 */
package app.sell.ui;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ScreenContentLambda6;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SellBlingCreateContent3 implements Function2 {
    public final String title;
    public final androidx.navigation.NavController navigator;
    public final int pageIndex;
    public final SellBlingCreateViewModel viewModel;
    public final State uiState;
    /**
     * List state is shared: the bottom bar and the body each receive the same State object.
     */
    public final State listState;
    public final List items;
    public final State loadingState;
    /**
     * Mutable holders that are handed to the body. This class passes them on without reading or
     * writing them.
     */
    public final MutableState selectedId;
    public final MutableState errorMessage;

    public SellBlingCreateContent3(String title, androidx.navigation.NavController navigator, int pageIndex,
                                   SellBlingCreateViewModel viewModel,
                                   State uiState, State listState, List items,
                                   State loadingState, MutableState selectedId, MutableState errorMessage) {
        this.title = title;
        this.navigator = navigator;
        this.pageIndex = pageIndex;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.listState = listState;
        this.items = items;
        this.loadingState = loadingState;
        this.selectedId = selectedId;
        this.errorMessage = errorMessage;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        int $changed = ((Number) o2).intValue();
        // Skip test: when the low two bits of the change flags equal 2 and the composer reports
        // skipping, the body is left out. For example, a $changed of 2 or 6 skips while skipping
        // is on. A $changed of 0, 1 or 3 always runs the body.
        int $changed1 = ($changed & 3) == 2 && $composer.getSkipping() ? 1 : 0;
        Composer $composer2 = $composer;
        if ($changed1 != 0) {
            $composer2.skipToGroupEnd();
        } else {
            // Tracing calls are guarded, so no trace work happens unless a trace is running. This
            // start is closed by the final traceEventEnd.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1700832519, $changed,
                        -1,
                        "com.bribelix.android.sell.ui.SellBlingCreateScreen.<anonymous> (SellBlingCreateScreen.kt:105)");
            }
            // A second, nested trace section covers only the colour lookup and is closed right
            // after it, so the sections stay properly nested.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reads the app colour set from the composition local. Only its background is used
            // here.
            ThemeColors colors = (ThemeColors) $composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            long background = colors.background;
            String title = this.title;
            androidx.navigation.NavController navigator = this.navigator;
            // The top bar content is built from SellScreenSectionContent with 0, the title and the
            // navigator.
            ComposableLambda topBarLambda = ComposableLambdaKt.rememberComposableLambda(
                    -260971573,
                    true,
                    new SellScreenSectionContent(0, title, navigator),
                    $composer,
                    54);
            int pageIndex = this.pageIndex;
            SellBlingCreateViewModel viewModel = this.viewModel;
            State uiState = this.uiState;
            State listState = this.listState;
            ComposableLambda bottomBarLambda = ComposableLambdaKt.rememberComposableLambda(
                    1948152908,
                    true,
                    new ScreenContentLambda6(pageIndex, viewModel, uiState, listState),
                    $composer,
                    54);
            SellBlingCreateViewModel viewModel2 = this.viewModel;
            MutableState selectedId = this.selectedId;
            List items = this.items;
            State loadingState = this.loadingState;
            State listState2 = this.listState;
            MutableState errorMessage = this.errorMessage;
            // The theme background goes to the scaffold's container colour. The three remembered
            // lambdas fill the top bar, bottom bar and content slots, and the remaining arguments
            // are passed as null or zero.
            ScaffoldKt.Scaffold_TvnljyQ(
                    null,
                    topBarLambda,
                    bottomBarLambda,
                    null,
                    null,
                    0,
                    background,
                    0L,
                    null,
                    (ComposableLambdaKt.rememberComposableLambda(
                            -735969770,
                            true,
                            new SellBlingCreateContent2(items, loadingState, viewModel2, selectedId, listState2, errorMessage),
                            $composer,
                            54)),
                    $composer,
                    805306800,
                    441);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}

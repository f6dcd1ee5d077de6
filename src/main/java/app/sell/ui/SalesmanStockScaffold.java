/*
 * Composable body of the salesman stock screen, laid out as a Material 3 Scaffold. Its top bar is
 * a ScreenContentLambda for the nav controller and its bottom bar is a SalesmanStockContent. Its
 * content is a SalesmanStockScreenContent fed with the stock state, page index, page size and tab
 * state. The container colour comes from the ThemeColors read from the LocalAppColors composition
 * local during this call.
 */
package app.sell.ui;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.mailbox.ui.ScreenContentLambda;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class SalesmanStockScaffold implements kotlin.jvm.functions.Function2 {
    /**
     * The NavController handed to both the top-bar and bottom-bar lambdas.
     */
    public final androidx.navigation.NavController salesman;
    public final State stockState;
    public final int pageIndex;
    public final int pageSize;
    public final State tabState;

    public SalesmanStockScaffold(androidx.navigation.NavController salesman, State stockState, int pageIndex, int pageSize, State tabState) {
        this.salesman = salesman;
        this.stockState = stockState;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    731798579, changed, -1, "com.bribelix.android.sell.ui.SalesmanStockScreen.<anonymous> (SalesmanStockScreen.kt:56)"
                );
            }

            androidx.navigation.NavController navController = this.salesman;
            // Both bars are remembered under fixed keys, so the same lambda objects are reused
            // across recompositions.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(
                -1322844681, true, new ScreenContentLambda(navController, 15), composer, 54
            );
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(
                -744078536, true, new SalesmanStockContent(navController), composer, 54
            );
            // A nested trace section wraps only the colour lookup. It is closed before the
            // Scaffold call, so the outer section ends last.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)"
                );
            }
            // consume returns the nearest provided ThemeColors and makes this body recompose when
            // that local's value changes.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Only the two bars, the background colour and the content lambda are supplied. The
            // remaining arguments are constants.
            ScaffoldKt.Scaffold_TvnljyQ(
                null, topBar, bottomBar, null, null, 0, colors.background, 0L, null,
                ComposableLambdaKt.rememberComposableLambda(
                    945777794, true, new SalesmanStockScreenContent(this.stockState, this.pageIndex, this.pageSize, this.tabState), composer, 54
                ),
                composer, 805306800, 441
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Scaffold content for two salesman screens, chosen by kind, which each of the two constructors
 * fixes. The constructors differ only in the order of the State and view model parameters. Each
 * branch reads the theme colors and builds a Scaffold with the theme background as its container
 * color. The top bar is a NavigateBackLambda bound to navController, using variant 9 or 10. The
 * body is a lambda that carries the shared state and view model. Only the management body
 * (SalesmanScreenContent) also receives navController; the promotion body
 * (SalesmanPromotionContent) gets the view model, state and colors.
 */
package app.ui.compose;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class SalesmanScreenContent2 implements kotlin.jvm.functions.Function2 {
    // 0: salesman management screen, otherwise the salesman promotion screen
    public final int kind;
    /**
     * Holds the screen state that is passed through to the body lambda; it is never read here.
     */
    public final State state;
    public final SalesmanManagementViewModel viewModel;
    public final androidx.navigation.NavController navController;

    /**
     * Fixes kind to 0. Its parameter order, with State before the view model, is what separates it
     * from the kind 1 constructor.
     */
    public SalesmanScreenContent2(androidx.navigation.NavController navController, State state, SalesmanManagementViewModel viewModel) {
        this.kind = 0;
        this.navController = navController;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                // Skips the whole Scaffold when the caller reports no change and the composer
                // allows skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1928920339, changed, -1, "com.bribelix.android.company.ui.SalesmanManagementScreen.<anonymous> (SalesmanManagementScreen.kt:67)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Reads the theme colors once per composition; they feed both the container
                    // color and the management body.
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // In Scaffold's parameter order, the second argument is the top bar, the
                    // seventh the container color and the tenth the content. The mask 445 has
                    // every bit set except bits 1, 6 and 9, so those three are supplied and all
                    // others use defaults. rememberComposableLambda keys each lambda so it is kept
                    // across recompositions.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(1148073431, true, new NavigateBackLambda(this.navController, 9), composer, 54), null, null, null, 0, colors.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1328166818, true, new SalesmanScreenContent(this.navController, colors, this.state, this.viewModel), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                int changed2 = ((Number) changedValue).intValue();
                // Same skip check as the management branch, using this call's own changed value.
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1999735457, changed2, -1, "com.bribelix.android.company.ui.SalesmanPromotionScreen.<anonymous> (SalesmanPromotionScreen.kt:76)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors2 = (ThemeColors) composer2.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The background color is pulled out before the call; it becomes the Scaffold
                    // container color.
                    long background = colors2.background;
                    // Same Scaffold layout and mask 445 as kind 0, but with back-navigation
                    // variant 10. The body gets the view model, state and colors without
                    // navController.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(-1794961629, true, new NavigateBackLambda(this.navController, 10), composer2, 54), null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1977288622, true, new SalesmanPromotionContent(this.viewModel, this.state, colors2), composer2, 54), composer2, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }


    /**
     * Fixes kind to 1. Its parameter order, with the view model before State, selects the
     * promotion screen.
     */
    public SalesmanScreenContent2(androidx.navigation.NavController navController, SalesmanManagementViewModel viewModel, State state) {
        this.kind = 1;
        this.navController = navController;
        this.viewModel = viewModel;
        this.state = state;
    }
}

/*
 * Builds a Material3 Scaffold for one of two inventory layouts, chosen by kind. Each has a top bar
 * given the NavController and a body given the navigation, expansion state, list state and
 * StockInventoryViewModel. Kind 0 uses StockInventoryContent as the body; any other kind uses
 * TripStockInventoryBody, which also receives the theme colours. Both read the colours from the
 * LocalAppColors composition local, use them for the scaffold background, and skip the whole group
 * when nothing changed and the composer allows it.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import com.bribelix.android.company.viewmodel.StockInventoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InventoryScaffold implements Function2 {
    /**
     * 0 selects the first layout; every other value falls to the default one.
     */
    public final int kind;
    /**
     * Holds the NavController shared by the top bar and the body.
     */
    public final androidx.navigation.NavController scope;
    public final State expanded;
    public final LazyListState listState;
    public final StockInventoryViewModel viewModel;

    public InventoryScaffold(androidx.navigation.NavController navController, State state, LazyListState lazyListState, StockInventoryViewModel stockInventoryViewModel, int i) {
        this.kind = i;
        this.scope = navController;
        this.expanded = state;
        this.listState = lazyListState;
        this.viewModel = stockInventoryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1478130466, changed, -1, "com.bribelix.android.company.ui.StockInventoryScreen.<anonymous> (StockInventoryScreen.kt:84)");
                    }
                    androidx.navigation.NavController navController = this.scope;
                    // rememberComposableLambda keeps this top-bar instance across recompositions
                    // under its own key; ScreenContentLambda7 receives the NavController and the
                    // value 14.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(855032738, true, new ScreenContentLambda7(navController, 14), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Only the top bar, container colour and body are supplied, and the other
                    // slots get null or zero. The body lambda is remembered under its own key,
                    // separate from the top bar's.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, colors.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(380034541, true, new StockInventoryContent(navController, this.expanded, this.listState, this.viewModel), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1115073708, changed2, -1, "com.bribelix.android.company.ui.TripStockInventoryScreen.<anonymous> (TripStockInventoryScreen.kt:63)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Here the colours are read first and then reused for both the background and
                    // TripStockInventoryBody.
                    ThemeColors themeColors = (ThemeColors) composer2.consume(LocalAppColors.compositionLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    androidx.navigation.NavController navController2 = this.scope;
                    // Same top-bar type as the first branch, but with 18 in place of 14 and a
                    // different remember key.
                    ComposableLambda topBar2 = ComposableLambdaKt.rememberComposableLambda(-1092514280, true, new ScreenContentLambda7(navController2, 18), composer2, 54);
                    long background = themeColors.background;
                    androidx.navigation.NavController navController3 = this.scope;
                    State state = this.expanded;
                    LazyListState lazyListState = this.listState;
                    StockInventoryViewModel stockInventoryViewModel = this.viewModel;
                    // The body is TripStockInventoryBody, which gets the colours alongside the
                    // navigation, state and view-model fields.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar2, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1441017187, true, new TripStockInventoryBody(themeColors, navController3, state, lazyListState, stockInventoryViewModel), composer2, 54), composer2, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

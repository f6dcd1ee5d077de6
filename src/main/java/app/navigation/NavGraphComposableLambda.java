/*
 * Holds the bodies of two navigation-graph screen entries in one four-argument function class,
 * chosen by a variant fixed at construction. The two static instances, variant 0 and 1, are the
 * ones NavGraphLambdas wraps. On invoke, each body casts its arguments, brackets one screen call
 * with Compose trace start and end events when tracing is on, and returns Unit.INSTANCE.
 */
package app.navigation;

import app.growth.ui.UserPromotionScreenKt;

import app.sell.ui.WalletDistributionSummaryScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;


import androidx.navigation.NavBackStackEntry;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class NavGraphComposableLambda implements Function4 {
    public static final NavGraphComposableLambda first;
    public static final NavGraphComposableLambda second;
    /**
     * 0 renders the user promotion screen; any other value renders the wallet distribution summary
     * screen.
     */
    public final int variant;

    public NavGraphComposableLambda(int i) {
        super();
        this.variant = i;
    }

    static {
        first = new NavGraphComposableLambda(0);
        second = new NavGraphComposableLambda(1);
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                // Only composer and changed are used after this, but the scope and entry casts
                // still throw ClassCastException if other types are passed, and changedArg must be
                // a Number.
                int changed = ((Number) changedArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    // The key matches the one NavGraphLambdas registers for this body.
                    // traceEventEnd runs under the same isTraceInProgress check, which keeps each
                    // start paired with an end.
                    ComposerKt.traceEventStart(1542763928, changed, -1,
                            "com.bribelix.android.navigation.ComposableSingletons$AppNavGraphKt.lambda-1.<anonymous> (AppNavGraph.kt:431)");
                }
                UserPromotionScreenKt.UserPromotionScreen(null, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1049275345, changed, -1,
                            "com.bribelix.android.navigation.ComposableSingletons$AppNavGraphKt.lambda-2.<anonymous> (AppNavGraph.kt:694)");
                }
                WalletDistributionSummaryScreenKt.WalletDistributionSummaryScreen(composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

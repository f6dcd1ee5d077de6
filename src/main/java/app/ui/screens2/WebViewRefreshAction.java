/*
 * A no-argument action that forwards its four captured values to WebViewScreenKt.handleBack;
 * WebViewContent keeps one as the nav bar's action.
 */
package app.ui.screens2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WebViewRefreshAction implements Function0 {
    public final int classId;
    public final boolean $showBackButton;
    public final Function0 $onBack;
    /**
     * Kept as state holders rather than read values, so handleBack sees the loading flag and web
     * view as they are when the action fires, not when it was built.
     */
    public final MutableState $isLoading;
    public final MutableState $webView;

    public WebViewRefreshAction(boolean z, Function0 composeNodeFactory, MutableState mutableState, MutableState mutableState2, int i) {
        this.classId = i;
        this.$showBackButton = z;
        this.$onBack = composeNodeFactory;
        this.$isLoading = mutableState;
        this.$webView = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both variants run the same back handling.
        switch (this.classId) {
            case 0:
                WebViewScreenKt.handleBack(this.$showBackButton, this.$onBack, this.$isLoading, this.$webView);
                return Unit.INSTANCE;
            default:
                WebViewScreenKt.handleBack(this.$showBackButton, this.$onBack, this.$isLoading, this.$webView);
                return Unit.INSTANCE;
        }
    }
}

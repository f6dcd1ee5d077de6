/*
 * Re-runs one of two composables with the arguments it captured. Kind 0 calls
 * WalletScreenComposables.loadMoreTrigger, and any other kind calls
 * LoginScreenKt.thirdPartyButton. The Composer arrives as the first argument and the second
 * argument is ignored.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.login.ui.LoginScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final Function0 content;
    public final int index;
    public final int changedFlags;
    public final int kind;

    public ComposableContentWrapper(int i, Function0 function0, int i2, int i3) {
        kind = i3;
        index = i;
        content = function0;
        changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches set bit 0 of the stored flags and pass the result through
        // updateChangedFlags. The re-run therefore gets adjusted flags instead of the caller's
        // original value.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                WalletScreenComposables.loadMoreTrigger(content, composer, index, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                LoginScreenKt.thirdPartyButton(content, composer2, index, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

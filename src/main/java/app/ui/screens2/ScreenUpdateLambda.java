/*
 * Restarts a composable with the arguments of its first call; Compose invokes it when the
 * recompose scope is invalidated. classId 0 re-enters WebViewScreen and any other value re-enters
 * depositMenuRow, both given the same four captured values.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.sell.ui.DepositScreenKt;

import kotlin.Unit;

public final class ScreenUpdateLambda implements Function2 {
    public final int classId;
    public final String $title;
    public final String $url;
    public final boolean $showBackButton;
    public final Function0 $onBack;
    public final int $$changed;
    public final int $$default;

    public ScreenUpdateLambda(String str, String str2, boolean z, Function0 composeNodeFactory, int i, int i2, int i3) {
        this.classId = i3;
        this.$title = str;
        this.$url = str2;
        this.$showBackButton = z;
        this.$onBack = composeNodeFactory;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Or-ing 1 sets the force bit in the saved changed flags, and updateChangedFlags
                // converts them for a restarted call; $$default passes on which parameters took
                // their defaults.
                WebViewScreenKt.WebViewScreen(this.$title, this.$url, this.$showBackButton, this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                DepositScreenKt.depositMenuRow(this.$title, this.$url, this.$showBackButton, this.$onBack, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}

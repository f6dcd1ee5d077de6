/*
 * Restart block that calls WalletDetailScreenKt.incomeOverviewSection again with the color
 * captured at construction when Compose recomposes that scope.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ColorRecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final int changedFlags;

    public ColorRecomposeLambda(long color, int changedFlags) {
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags come from construction, not from the changed argument; OR-ing 1 sets their
        // lowest bit before updateChangedFlags adjusts them.
        WalletDetailScreenKt.incomeOverviewSection(this.color, composer2,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

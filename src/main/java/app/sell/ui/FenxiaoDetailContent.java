/*
 * Re-runs WalletScreenComposables.walletBalanceCard with the captured detail data, expanded flag
 * and two callbacks. It takes the Composer from the first argument and ignores the second. Kind 0
 * and every other kind pass the same arguments.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.sell.data.model.JqFenxiaoDetailData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FenxiaoDetailContent implements Function2 {
    public final JqFenxiaoDetailData detailData;
    public final boolean expanded;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedFlags;
    public final int kind;

    /**
     * The parameter order differs from the field order. The second-to-last int is the changed
     * flags and the last int is kind, so swapping them at a call site changes which branch runs.
     */
    public FenxiaoDetailContent(JqFenxiaoDetailData jqFenxiaoDetailData, boolean z, Function0 function0, Function0 function02, int i, int i2) {
        kind = i2;
        detailData = jqFenxiaoDetailData;
        expanded = z;
        onPrimary = function0;
        onSecondary = function02;
        changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so the restarted
                // call never receives the exact value first passed in.
                WalletScreenComposables.walletBalanceCard(detailData, expanded, onPrimary, onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                WalletScreenComposables.walletBalanceCard(detailData, expanded, onPrimary, onSecondary, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

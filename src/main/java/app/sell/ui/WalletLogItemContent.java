/*
 * Redraws one WalletLogItem row from the captured item. It uses the income-expense row for kind 0
 * and the wallet detail row for any other kind.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.sell.data.model.WalletLogItem;
import kotlin.Unit;

/**
 * 钱包日志条目渲染
 */
public final class WalletLogItemContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final WalletLogItem item;
    public final int changed;

    public WalletLogItemContent(WalletLogItem item, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches hand over the same item and a changed mask with bit 0 set; the Integer
        // argument is read but otherwise not used.
        switch (i) {
            case 0:
                IncomeExpenseScreenKt.incomeExpenseItem(item, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                WalletDetailScreenKt.walletLogItem(item, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Repeats a load-more footer with captured isLoading, hasMore and content arguments. kind picks
 * between the income-expense screen's loadMoreItem and the wallet detail screen's
 * loadMoreIndicator.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * 分页组件切换器
 */
public final class SwitchableContent implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final boolean isLoading;
    public final boolean hasMore;
    public final kotlin.jvm.functions.Function0 content;
    public final int changed;

    public SwitchableContent(boolean isLoading, boolean hasMore, kotlin.jvm.functions.Function0 content, int changed, int kind) {
        this.kind = kind;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // kind 0 selects loadMoreItem and every other value selects loadMoreIndicator. Both
        // receive the same arguments and a changed mask with its lowest bit set.
        switch (i) {
            case 0:
                IncomeExpenseScreenKt.loadMoreItem(isLoading, hasMore, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                WalletDetailScreenKt.loadMoreIndicator(isLoading, hasMore, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}

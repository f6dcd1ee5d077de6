/*
 * A single replay class for three list composables, chosen by mode: 0 calls
 * CustomerManagementUi.CustomerOptionList, 1 calls OrderListScreenKt.orderStatusTabs, and any
 * other value calls GoodsMenuComponent.GoodsMenuList. Each target gets the same stored index,
 * adjusted change flags, extraFlags, Function1 content and the composer, in that order. The
 * four-argument constructor fixes mode at 0, while the five-argument one takes mode explicitly.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.GoodsMenuComponent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwitchingCompanyComponent implements Function2 {
    public final int mode;
    public final Function1 content;
    public final int index;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Always selects mode 0, so an instance built here replays CustomerOptionList. Its parameter
     * order also differs from the five-argument constructor.
     */
    public SwitchingCompanyComponent(int index, int changedFlags, int extraFlags, Function1 content) {
        this.mode = 0;
        this.content = content;
        this.index = index;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object o) {
        int mode = this.mode;
        Composer composer = (Composer) composerValue;
        ((Integer) o).intValue();
        // The mode selects which composable this restart lambda re-invokes
        switch (mode) {
            case 0: {
                // Every branch sets bit 0 of changedFlags before updateChangedFlags so the chosen
                // composable runs as forced. The Integer passed to invoke is unboxed and ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function1 content = this.content;
                CustomerManagementUi.CustomerOptionList(index, updateChangedFlags, extraFlags, content, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int index = this.index;
                Function1 content = this.content;
                OrderListScreenKt.orderStatusTabs(index, updateChangedFlags, extraFlags, content, composer);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1, such as 2 or -1, ends up here.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int index = this.index;
                Function1 content = this.content;
                GoodsMenuComponent.GoodsMenuList(index, updateChangedFlags, extraFlags, content, composer);
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchingCompanyComponent(int index, Function1 content, int changedFlags, int extraFlags, int mode) {
        this.mode = mode;
        this.index = index;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}

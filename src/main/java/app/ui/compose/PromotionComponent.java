/*
 * Stores the arguments of one PromotionScreenKt.promotionConditionSection call (title, item list,
 * index, map, PromotionViewModel and onAction callback). It passes them back when the runtime
 * invokes it with a Composer. The mode field comes from the last constructor argument. Both switch
 * branches make the same call with the same arguments, so any mode value gives the same result.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.bribelix.android.company.viewmodel.PromotionViewModel;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class PromotionComponent implements Function2 {
    public final int mode;
    public final String title;
    public final List items;
    public final int index;
    public final Map map;
    public final PromotionViewModel viewModel;
    public final Function1 onAction;
    public final int changedFlags;

    /**
     * mode is the last parameter, after changedFlags. Every stored field is final and fixed at
     * construction.
     */
    public PromotionComponent(String title, List items, int index, Map map, PromotionViewModel viewModel, Function1 onAction, int changedFlags, int mode) {
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.index = index;
        this.map = map;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object o) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) o).intValue();
                // The unboxed Integer is discarded. Bit 0 is ORed into the stored changedFlags
                // before updateChangedFlags so the repeated section runs as a forced call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PromotionScreenKt.promotionConditionSection(title, items, index, map, viewModel, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) o).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PromotionScreenKt.promotionConditionSection(title, items, index, map, viewModel, onAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

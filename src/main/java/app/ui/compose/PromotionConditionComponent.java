package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.function.ComposableFunction2;
import app.ui.function.ComposeNodeFactory;
import com.bribelix.android.company.data.model.PostPromotionCondition;
import core.Unit;

/**
 * Restart lambda for PromotionTierBottomBar. It stores all eight arguments from the last call and
 * replays them in the same order when this scope recomposes.
 */
public final class PromotionConditionComponent implements ComposableFunction2 {
    public final PostPromotionCondition condition;
    public final int index;
    public final int count;
    public final boolean enabled;
    public final String label;
    public final boolean flag;
    public final ComposeNodeFactory onConfirm;
    public final ComposeNodeFactory onCancel;
    public final int changedFlags;

    public PromotionConditionComponent(PostPromotionCondition condition, int index, int count, boolean enabled, String label, boolean flag, ComposeNodeFactory onConfirm, ComposeNodeFactory onCancel, int changedFlags) {
        this.condition = condition;
        this.index = index;
        this.count = count;
        this.enabled = enabled;
        this.label = label;
        this.flag = flag;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object o) {
        Composer composer = (Composer) composerValue;
        ((Integer) o).intValue();
        // The incoming flags are cast and dropped. The saved flags, with the lowest bit set, go to
        // the bottom bar.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PromotionScreenKt.PromotionTierBottomBar(condition, index, count, enabled, label, flag, onConfirm, onCancel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

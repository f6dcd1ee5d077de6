/*
 * Runs PromotionScreenKt.PromotionTierBottomBar again with its stored PostPromotionCondition,
 * index, count, enabled flag, label, flag and the two Function0 callbacks. This happens whenever
 * the runtime invokes it with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.bribelix.android.company.data.model.PostPromotionCondition;
import kotlin.Unit;

public final class PromotionConditionComponent implements Function2 {
    public final PostPromotionCondition condition;
    public final int index;
    public final int count;
    public final boolean enabled;
    public final String label;
    public final boolean flag;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;

    public PromotionConditionComponent(PostPromotionCondition condition, int index, int count, boolean enabled, String label, boolean flag, Function0 onConfirm, Function0 onCancel, int changedFlags) {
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
        // Only the stored changedFlags matter here; the incoming Integer is unboxed and dropped.
        // ORing in 1 before updateChangedFlags forces the bar to run again rather than skip.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PromotionScreenKt.PromotionTierBottomBar(condition, index, count, enabled, label, flag, onConfirm, onCancel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

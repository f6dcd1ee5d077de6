/*
 * Restarts the promotion option sheet with the task, item map, view model, dismiss callback and
 * two content lambdas it captured, so Compose can call it again during recomposition. It keeps no
 * defaults mask, so the call receives only these values, the composer and the adjusted changed
 * mask.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.viewmodel.PromotionViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PromotionContentDispatcher implements Function2 {
    /**
     * Stored, but both branches of invoke make the identical call, so the value does not change
     * what is rendered.
     */
    public final int variant;

    public final PromotionDialogState promotionTask;
    public final Map itemMap;
    public final PromotionViewModel viewModel;
    public final Function0 onDismiss;
    public final Function3 completeContent;
    public final Function3 rejectContent;
    /**
     * Changed mask from the first call. invoke sets its lowest bit and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int changed;

    /**
     * Every value is stored exactly as given. There is no constructor that fixes the variant.
     */
    public PromotionContentDispatcher(final PromotionDialogState promotionTask, final Map itemMap, final PromotionViewModel viewModel, final Function0 onDismiss, final Function3 completeContent, final Function3 rejectContent, final int changed, final int variant) {
        this.variant = variant;
        this.promotionTask = promotionTask;
        this.itemMap = itemMap;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.completeContent = completeContent;
        this.rejectContent = rejectContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Arguments go in constructor order, with completeContent before rejectContent.
                PromotionScreenKt.promotionOptionSheet(this.promotionTask, this.itemMap, this.viewModel, this.onDismiss, this.completeContent, this.rejectContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PromotionScreenKt.promotionOptionSheet(this.promotionTask, this.itemMap, this.viewModel, this.onDismiss, this.completeContent, this.rejectContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Redraws promotionDescriptionBody with the promotion state, view model and list captured at
 * construction. The Composer comes from the first argument, and the Integer second argument is
 * discarded. Both kinds make the identical call, so kind has no effect. changedFlags gets bit 0
 * set on a local copy (4 becomes 5, for example) before updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.company.state.PromotionUiState;
import com.bribelix.android.company.viewmodel.PromotionViewModel;

import java.util.List;

public final class PromotionComposeWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Every value, 0 or otherwise, ends in the same promotionDescriptionBody call.
     */
    public final int kind;
    public final PromotionUiState state;
    public final PromotionViewModel viewModel;
    public final List list;
    public final int changedFlags;

    public PromotionComposeWrapper(PromotionUiState promotionUiState, PromotionViewModel viewModel, List list, int changedFlags, int kind) {
        this.kind = kind;
        this.state = promotionUiState;
        this.viewModel = viewModel;
        this.list = list;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = this.changedFlags | 1;
                PromotionScreenKt.promotionDescriptionBody(this.state, this.viewModel, this.list, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = this.changedFlags | 1;
                PromotionScreenKt.promotionDescriptionBody(this.state, this.viewModel, this.list, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2));
                return kotlin.Unit.INSTANCE;
        }
    }
}

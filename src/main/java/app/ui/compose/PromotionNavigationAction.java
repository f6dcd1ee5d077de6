/*
 * A click action that either calls a success callback or moves the promotion view model forward by
 * one tier. All of its inputs are captured at construction.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.PromotionViewModel;

import java.util.List;

public final class PromotionNavigationAction implements kotlin.jvm.functions.Function0 {
    public final boolean hasResult;
    public final kotlin.jvm.functions.Function0 onSuccess;
    public final PromotionViewModel viewModel;
    public final int index;
    public final List items;

    public PromotionNavigationAction(boolean hasResult, kotlin.jvm.functions.Function0 onSuccess, PromotionViewModel promotionViewModel, int index, List list) {
        this.hasResult = hasResult;
        this.onSuccess = onSuccess;
        this.viewModel = promotionViewModel;
        this.index = index;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        if (this.hasResult) {
            this.onSuccess.invoke();
        } else {
            // Steps forward by one, clamped to the last index. With three items, index 1 gives
            // min(2, 2) = 2, and index 2 also stays at 2. An empty list has a last index of -1, so
            // -1 is passed.
            this.viewModel.setTierIndex(Math.min(this.index + 1, kotlin.collections.CollectionsKt.getLastIndex(this.items)));
        }
        return kotlin.Unit.INSTANCE;
    }
}

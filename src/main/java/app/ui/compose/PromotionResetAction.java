/*
 * Hides a dialog by setting its Boolean state to false, then resets the promotion view model. Mode
 * 0 resets synchronously through four setter calls. Any other mode launches a PromotionClear
 * coroutine on the view model scope and returns before that coroutine finishes.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.company.state.PromotionClear;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

import com.bribelix.android.company.viewmodel.PromotionViewModel;

import kotlin.Unit;

public final class PromotionResetAction implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    public final PromotionViewModel viewModel;
    public final MutableState visibleState;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Hiding comes first, before clearDialog and the index resets. Note that the page
                // index resets to 1 while the tier index resets to 0.
                Boolean bool = Boolean.FALSE;
                this.visibleState.setValue(bool);
                this.viewModel.clearDialog();
                this.viewModel.setExpanded(false);
                this.viewModel.setPageIndex(1);
                this.viewModel.setTierIndex(0);
                return Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.visibleState.setValue(bool2);
                // launch returns at once. The job belongs to viewModelScope, so it is cancelled if
                // the view model is cleared before it completes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PromotionClear(this.viewModel, null));
                return Unit.INSTANCE;
        }
    }

    public PromotionResetAction(PromotionViewModel promotionViewModel, MutableState mutableState, int i) {
        this.mode = i;
        this.viewModel = promotionViewModel;
        this.visibleState = mutableState;
    }
}

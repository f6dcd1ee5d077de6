/*
 * Callbacks that rewrite the customer-management state flow held by the view model. Each one reads
 * the current CustomerManagementUiState, builds a copy with copy$default and sets it back. The
 * default kind also resets fields and fills the filter with the active tags. It then hands the
 * resulting jqToken to updateJqToken.
 */
package app.ui.compose;

import app.company.state.CustomerManagementUiState;
import com.bribelix.android.company.api.TagItem;
import com.bribelix.android.company.viewmodel.CustomerManagementViewModel;

import java.util.ArrayList;

/**
 * Applies one change to viewModel.state, chosen by kind. Every kind returns kotlin.Unit.INSTANCE.
 */
public final class CustomerFilterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CustomerManagementViewModel viewModel;

    public CustomerFilterAction(CustomerManagementViewModel customerManagementViewModel, int kind) {
        this.kind = kind;
        this.viewModel = customerManagementViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.state;
                // 16127 has every bit from 0 to 13 set except bit 8, so only the ninth argument is
                // clear in the mask. That argument is true here and false in kind 1; in Kotlin's
                // copy$default a clear bit means the passed value is used.
                stateFlow.setValue(CustomerManagementUiState.copy$default((CustomerManagementUiState) stateFlow.getValue(), false, null, null, null, 0, 0, 0, false, true, null, null, 16127));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.state;
                stateFlow.setValue(CustomerManagementUiState.copy$default((CustomerManagementUiState) stateFlow.getValue(), false, null, null, null, 0, 0, 0, false, false, null, null, 16127));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CustomerManagementViewModel customerManagementViewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = customerManagementViewModel.state;
                Iterable availableTags = (Iterable) ((CustomerManagementUiState) mutableStateFlow.getValue()).availableTags;
                // Keep only the tags that are switched on.
                ArrayList activeTags = new ArrayList<>();
                // An empty tag list gives an empty activeTags, and any element that is not a
                // TagItem makes the cast throw.
                for (Object tag : availableTags) {
                    if (((TagItem) tag).getActive()) {
                        activeTags.add(tag);
                    }
                }
                // 16085 is 16127 minus 42, so it also clears bits 1, 3 and 5. Those are the slots
                // holding EmptyList, activeTags and 1.
                mutableStateFlow.setValue(CustomerManagementUiState.copy$default((CustomerManagementUiState) mutableStateFlow.getValue(), false, kotlin.collections.EmptyList.INSTANCE, null, activeTags, 0, 1, 0, false, false, null, null, 16085));
                // jqToken is read after setValue, so the view model receives the token from the
                // state just written.
                customerManagementViewModel.updateJqToken(((CustomerManagementUiState) mutableStateFlow.getValue()).jqToken);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

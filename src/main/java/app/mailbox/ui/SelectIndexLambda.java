package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

import app.mailbox.state.LetterManagementListState;
import app.ui2.UiHelpers;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;

import java.util.List;

/** Searches again with the current keyword and the selected filter value. */
public final class SelectIndexLambda extends N2.j_2 implements U2.e_2 {

    public final LetterManagementViewModel viewModel;
    public final List items;
    public final MutableState indexState;

    public SelectIndexLambda(LetterManagementViewModel letterManagementViewModel, List list, MutableState mutableState, L2.f_2 continuation) {
        super(2, continuation);
        this.viewModel = letterManagementViewModel;
        this.items = list;
        this.indexState = mutableState;
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        return new SelectIndexLambda(this.viewModel, this.items, this.indexState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        SelectIndexLambda continuation = (SelectIndexLambda) create((app.continuation.D_2) coroutineScope, (L2.f_2) completion);
        H2.r_2 unit = H2.r_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        LetterManagementViewModel letterManagementViewModel = this.viewModel;
        List list = this.items;
        // The stored index must lie within items or get throws IndexOutOfBoundsException, and the
        // element must be an Integer or null for the cast below.
        Object selected = list.get(((Number) this.indexState.getValue()).intValue());
        // The keyword is read from the list state when this runs, not when the block was made, so
        // a keyword edit before then is picked up.
        letterManagementViewModel.search(((LetterManagementListState) this.viewModel.listState.getValue()).keyword, (Integer) selected);
        return H2.r_2.a;
    }
}

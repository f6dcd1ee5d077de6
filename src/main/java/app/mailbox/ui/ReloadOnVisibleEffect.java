package app.mailbox.ui;

import androidx.compose.runtime.State;
import androidx.lifecycle.U_2;

import app.mailbox.state.AdminLetterPageLoader;
import app.mailbox.state.LetterManagementListState;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import app.continuation.D_2;
import app.continuation.F_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;
import app.ui2.UiHelpers;

/**
 * Coroutine body that asks for the next page of letters when the list becomes visible. It checks
 * once per run and does not loop, so each invocation triggers at most one page request.
 */
public final class ReloadOnVisibleEffect extends j_2 implements e_2 {
    public final LetterManagementViewModel viewModel;
    public final State visibleState;

    public ReloadOnVisibleEffect(LetterManagementViewModel viewModel, State visibleState, f_2 continuation) {
        this.viewModel = viewModel;
        this.visibleState = visibleState;
        super(2, continuation);
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        // A fresh instance per continuation carries the same view model and visibility state into
        // the new run.
        return new ReloadOnVisibleEffect(viewModel, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadOnVisibleEffect) create((D_2) obj, (f_2) obj2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // visibleState must hold a non-null Boolean, otherwise the unboxing here throws.
        if (((Boolean) visibleState.getValue()).booleanValue()) {
            LetterManagementViewModel model = viewModel;
            // The list state is read once, and the same snapshot is passed to
            // AdminLetterPageLoader, so the loader sees exactly the state that passed the check
            // below.
            LetterManagementListState listState = (LetterManagementListState) model.listState.getValue();
            // Load the next page only when nothing is loading and more pages exist
            if (!listState.isLoadingMore && listState.hasMore) {
                F_2.t(U_2.k(model), null, null, new AdminLetterPageLoader(model, listState, null), 3);
            }
        }
        return r_2.a;
    }
}

package app.ui.compose;

import app.company.state.InviteQrContinuation;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.InviteQrViewModel;

/**
 * Coroutine body that starts InviteQrContinuation for viewModel through app.continuation.F_2.t.
 */
public final class InviteQrLoader extends N2.j_2 implements U2.e_2 {
    public final InviteQrViewModel viewModel;

    public InviteQrLoader(InviteQrViewModel inviteQrViewModel, L2.f_2 continuation) {
        super(2, continuation);
        viewModel = inviteQrViewModel;
    }

    /**
     * Each call builds a new instance on the same view model, bound to the given continuation.
     */
    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new InviteQrLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InviteQrLoader) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // getClass() throws NullPointerException here if viewModel is null, before anything is
        // started.
        this.viewModel.getClass();
        app.continuation.F_2.t(androidx.lifecycle.U_2.k(this.viewModel), null, null, new InviteQrContinuation(this.viewModel, null), 3);
        return H2.r_2.a;
    }
}

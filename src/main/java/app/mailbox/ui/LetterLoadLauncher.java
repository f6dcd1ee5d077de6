package app.mailbox.ui;

import app.mailbox.state.AdminLetterDetailLoadCoroutine;
import app.ui2.UiHelpers;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;

/** Starts loading the letter detail in the view model's scope. */
public final class LetterLoadLauncher extends N2.j_2 implements U2.e_2 {

    public final LetterManagementViewModel viewModel;
    public final long letterId;

    public LetterLoadLauncher(LetterManagementViewModel letterManagementViewModel, long letterId, L2.f_2 continuation) {
        super(2, continuation);
        this.viewModel = letterManagementViewModel;
        this.letterId = letterId;
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        return new LetterLoadLauncher(this.viewModel, this.letterId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // A new instance per call with the given completion; its body runs here and the value
        // handed to it is returned whatever it does.
        LetterLoadLauncher continuation = (LetterLoadLauncher) create((app.continuation.D_2) coroutineScope, (L2.f_2) completion);
        H2.r_2 unit = H2.r_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        LetterManagementViewModel viewModel = this.viewModel;
        // Hands off an AdminLetterDetailLoadCoroutine carrying the captured id. Nothing in this
        // block reads the outcome of the load.
        app.continuation.F_2.t(androidx.lifecycle.U_2.k(viewModel), null, null, new AdminLetterDetailLoadCoroutine(viewModel, this.letterId, null), 3);
        return H2.r_2.a;
    }
}

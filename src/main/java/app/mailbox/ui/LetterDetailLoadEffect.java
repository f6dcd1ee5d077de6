package app.mailbox.ui;

import app.continuation.CoroutineLauncher;
import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.mailbox.state.LetterDetailLoadCoroutine;
import app.ui2.UiHelpers;
import androidx.lifecycle.ViewModelKt;
import com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel;
import continuation.LambdaContinuation;
import core.Unit;
import functions.ComposableFunction2;
import intrinsics.CoroutineSingletons;

/**
 * Effect that starts loading one letter's detail for the given id and returns at once.
 */
public final class LetterDetailLoadEffect extends LambdaContinuation implements ComposableFunction2 {
    public final long letterId;
    public final LetterDetailViewModel viewModel;

    public LetterDetailLoadEffect(LetterDetailViewModel letterDetailViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.viewModel = letterDetailViewModel;
        this.letterId = j;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LetterDetailLoadEffect(this.viewModel, this.letterId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LetterDetailLoadEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        LetterDetailViewModel letterDetailViewModel = this.viewModel;
        // Runs in the view model's scope rather than the effect's, so leaving composition does not
        // cancel the load; every run of this effect starts another load.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(letterDetailViewModel), null, null, new LetterDetailLoadCoroutine(letterDetailViewModel, this.letterId, null), 3);
        return Unit.INSTANCE;
    }
}

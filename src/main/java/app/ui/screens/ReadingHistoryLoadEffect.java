package app.ui.screens;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.content.viewmodel.ReadingHistoryViewModel;

import app.content.state.ReadingHistoryLoader;
import app.content.state.ReadingHistoryState;
import app.continuation.CoroutineLauncher;
import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.ui2.UiHelpers;
import flow.MutableStateFlow;
import intrinsics.CoroutineSingletons;
import continuation.LambdaContinuation;
import core.Unit;
import functions.ComposableFunction2;

/**
 * Effect that first updates the history state and then starts the loader.
 */
public final class ReadingHistoryLoadEffect extends LambdaContinuation implements ComposableFunction2 {
    public final ReadingHistoryViewModel viewModel;

    public ReadingHistoryLoadEffect(ReadingHistoryViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scopeObj, Continuation completion) {
        return new ReadingHistoryLoadEffect(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        ReadingHistoryLoadEffect effect = (ReadingHistoryLoadEffect) create(scope, (Continuation) continuationObj);
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        MutableStateFlow state = this.viewModel.historyState;
        // Atomically update the state before starting the load
        while (true) {
            Object currentValue = state.getValue();
            ReadingHistoryState currentState = (ReadingHistoryState) currentValue;
            ReadingHistoryState newState = ReadingHistoryState.copy$default(currentState, null, true, null, 1, true, 17);
            if (state.compareAndSet(currentValue, newState)) {
                break;
            }
        }
        // The loader starts only after the new state is stored. It runs on the view model's scope,
        // so it outlives this effect.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new ReadingHistoryLoader(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}

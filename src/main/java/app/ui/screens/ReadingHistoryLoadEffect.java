/*
 * Coroutine body that starts a reading-history load. It first updates the view model's
 * historyState to a new ReadingHistoryState, then launches ReadingHistoryLoader in viewModelScope
 * and returns without suspending. Because the state changes before the launch, anything observing
 * historyState sees that change before the loader can write its own results.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.content.viewmodel.ReadingHistoryViewModel;

import app.content.state.ReadingHistoryLoader;
import app.content.state.ReadingHistoryState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadingHistoryLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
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
            // The replacement is built from the value just read in this attempt, not from an
            // earlier read.
            ReadingHistoryState newState = ReadingHistoryState.copy$default(currentState, null, true, null, 1, true, 17);
            // compareAndSet fails if another writer replaced the value after it was read. The loop
            // then rereads and rebuilds, so a concurrent update is never overwritten with a copy
            // of older data.
            if (state.compareAndSet(currentValue, newState)) {
                break;
            }
        }
        // The loader runs in the view model's scope, so it continues after this coroutine returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadingHistoryLoader(this.viewModel, null));
        return Unit.INSTANCE;
    }
}

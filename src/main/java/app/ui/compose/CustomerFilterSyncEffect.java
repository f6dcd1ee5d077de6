/*
 * Runs as a coroutine effect that copies an error message from the customer filter UI state into a
 * keyword state and then resets the view model's filter state. The Compose state, the view model
 * and the keyword holder are captured at construction and carried into each fresh instance by
 * create. invoke builds that instance and runs its body directly. The body never suspends, so
 * invoke always returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.company.state.CustomerFilterUiState;
import app.ui2.UiHelpers;

import com.bribelix.android.company.viewmodel.CustomerFilterViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CustomerFilterSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State filterState;
    public final CustomerFilterViewModel viewModel;
    public final MutableState keywordState;

    public CustomerFilterSyncEffect(State state, CustomerFilterViewModel customerFilterViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.filterState = state;
        this.viewModel = customerFilterViewModel;
        this.keywordState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CustomerFilterSyncEffect(this.filterState, this.viewModel, this.keywordState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        Continuation continuation = (Continuation) obj;
        // A new instance per invocation keeps the captured references but binds the given
        // continuation; the scope itself is not stored.
        CustomerFilterSyncEffect customerFilterSyncEffect = (CustomerFilterSyncEffect) create((CoroutineScope) scope, continuation);
        Unit unit = Unit.INSTANCE;
        customerFilterSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // While error is null nothing happens, so the effect does nothing until an error is
        // present.
        String str = ((CustomerFilterUiState) this.filterState.getValue()).error;
        if (str != null) {
            this.keywordState.setValue(str);
            CustomerFilterViewModel customerFilterViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow = customerFilterViewModel.state;
            // The keyword is set first, from the value read above. Only then is the view model
            // state replaced with a copy of its current value, built by CustomerFilterUiState.copy
            // with the arguments shown.
            mutableStateFlow.setValue(CustomerFilterUiState.copy((CustomerFilterUiState) mutableStateFlow.getValue(), false, null, null, null, null, null, null, 0, false, 0, false, null, 4095));
        }
        return Unit.INSTANCE;
    }
}

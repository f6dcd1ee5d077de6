/*
 * Coroutine body that checks an observed InvoiceTitleUiState once. When showDeleteSuccess is true,
 * it writes back to the view model's uiState flow a copy of the flow's current value with one
 * field changed. The flag comes from the State snapshot it was given, but the copy is taken from
 * the flow itself. Nothing in the body suspends, so one invokeSuspend call finishes the work.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import app.sell.state.InvoiceTitleUiState;
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvoiceTitleEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InvoiceTitleViewModel viewModel;
    public final State stateHolder;

    public InvoiceTitleEffect(InvoiceTitleViewModel invoiceTitleViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.viewModel = invoiceTitleViewModel;
        stateHolder = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvoiceTitleEffect(viewModel, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the given continuation, and the scope is cast
        // but not stored. invokeSuspend then runs at once, its result is dropped, and Unit is
        // returned.
        InvoiceTitleEffect invoiceTitleEffect = (InvoiceTitleEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invoiceTitleEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (((InvoiceTitleUiState) stateHolder.getValue()).showDeleteSuccess) {
            MutableStateFlow mutableStateFlow = viewModel.uiState;
            // Mask 31 is binary 11111 across six parameters. The first five fields keep their
            // current values and only the sixth field takes the passed false.
            mutableStateFlow.setValue(InvoiceTitleUiState.copy$default((InvoiceTitleUiState) mutableStateFlow.getValue(), false, null, null, false, null, false, 31));
        }
        return Unit.INSTANCE;
    }
}

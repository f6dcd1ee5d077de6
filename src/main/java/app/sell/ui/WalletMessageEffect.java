/*
 * Coroutine body for the wallet screen. When the observed HomeCleaningWalletUiState has a non-null
 * error, it writes to the view model's uiState flow a copy of the flow's current value with one
 * field cleared. The check uses the State snapshot it was given, while the copy starts from the
 * flow's latest value. The body does not suspend, so a single invokeSuspend call does all the
 * work.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import app.sell.state.HomeCleaningWalletUiState;
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WalletMessageEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State stateHolder;
    public final HomeCleaningWalletViewModel viewModel;

    public WalletMessageEffect(State state, HomeCleaningWalletViewModel homeCleaningWalletViewModel, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = state;
        this.viewModel = homeCleaningWalletViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that keeps the same State and view model but its own
        // continuation.
        return new WalletMessageEffect(this.stateHolder, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs synchronously right after create, and its result is dropped in favor
        // of Unit.
        WalletMessageEffect walletMessageEffect = (WalletMessageEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        walletMessageEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With a null error nothing is written, so running the body repeatedly while there is no
        // error leaves the flow untouched.
        if (((HomeCleaningWalletUiState) this.stateHolder.getValue()).error != null) {
            MutableStateFlow mutableStateFlow = this.viewModel.uiState;
            // Mask 4091 is binary 111111111011 across twelve parameters. Only bit 2 is clear, so
            // only the third field takes the passed null and the other eleven are kept.
            mutableStateFlow.setValue(HomeCleaningWalletUiState.copy$default((HomeCleaningWalletUiState) mutableStateFlow.getValue(), false, false, null, null, null, null, null, null, null, null, 0, null, 4091));
        }
        return Unit.INSTANCE;
    }
}

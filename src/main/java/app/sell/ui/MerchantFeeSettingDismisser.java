/*
 * Coroutine body that reacts to a successful fee-setting save. It reads the current
 * MerchantFeeSettingUiState from the captured State. Only when saveSuccess is set does it call
 * onConfirm and then write a new state into the view model's uiState flow, built by copy$default
 * from the flow's current value. When the flag is clear, the block does nothing and returns Unit.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import app.sell.state.MerchantFeeSettingUiState;

import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MerchantFeeSettingDismisser extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Called each time a run of this block finds saveSuccess set.
     */
    public final Function0 onConfirm;
    public final MerchantFeeSettingViewModel viewModel;
    public final State state;

    public MerchantFeeSettingDismisser(Function0 onConfirm, MerchantFeeSettingViewModel viewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.onConfirm = onConfirm;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        MerchantFeeSettingDismisser merchantFeeSettingDismisser = new MerchantFeeSettingDismisser(this.onConfirm, this.viewModel, this.state, continuation);
        return merchantFeeSettingDismisser;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MerchantFeeSettingDismisser merchantFeeSettingDismisser = (MerchantFeeSettingDismisser) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        merchantFeeSettingDismisser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The check reads the State object captured at construction. The update below instead
        // reads the view model's flow at the moment it writes.
        if (((MerchantFeeSettingUiState) this.state.getValue()).saveSuccess) {
            // onConfirm runs before the flow is written. A handler that reads uiState during this
            // call therefore still sees the value from before the replacement.
            onConfirm.invoke();
            kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
            uiState.setValue(MerchantFeeSettingUiState.copy$default((MerchantFeeSettingUiState) uiState.getValue(), false, false, null, false, false, null, null, null, 247));
        }
        return Unit.INSTANCE;
    }
}

package app.login.ui;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.user.viewmodel.ProfileFinanceViewModel;

import app.continuation.CoroutineLauncher;
import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.functions.ComposableFunction2;
import app.login.DepositInfoLoader;
import app.login.MerchantInfoLoader;
import app.login.ServiceFeeAccountLoader;
import app.ui2.UiHelpers;
import continuation.LambdaContinuation;
import core.Unit;

/**
 * Coroutine body that starts the three finance loads for the view model.
 */
public final class ProfileFinanceInitEffect extends LambdaContinuation implements ComposableFunction2 {
    public final ProfileFinanceViewModel viewModel;

    public ProfileFinanceInitEffect(ProfileFinanceViewModel profileFinanceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileFinanceViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProfileFinanceInitEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        ProfileFinanceInitEffect effect = (ProfileFinanceInitEffect) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UiHelpers.throwIfFailure(result);
        ProfileFinanceViewModel model = this.viewModel;
        // Each load runs on the view model scope rather than this effect's scope, so it keeps
        // running after the effect ends, until the view model is cleared. None of the three is
        // awaited, and their completion order is not fixed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null, new ServiceFeeAccountLoader(model, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null, new DepositInfoLoader(model, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, null, new MerchantInfoLoader(model, null), 3);
        return Unit.INSTANCE;
    }
}

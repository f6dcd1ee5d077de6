/*
 * Coroutine body that starts three loads on a ProfileFinanceViewModel: service fee account,
 * deposit info and merchant info. Each loader is launched as its own coroutine in the view model's
 * scope. So the loaders run independently of this effect and of each other, with no order among
 * them, and they last until that scope is cancelled rather than the caller's. The body itself
 * returns as soon as the three launches are made.
 */
package app.login.ui;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.user.viewmodel.ProfileFinanceViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.login.DepositInfoLoader;
import app.login.MerchantInfoLoader;
import app.login.ServiceFeeAccountLoader;
import app.ui2.UiHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ProfileFinanceInitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The loaders get a null continuation because launch supplies the completion when it
        // starts them; EmptyCoroutineContext adds nothing to the scope's context, and
        // CoroutineStart.DEFAULT schedules each loader at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ServiceFeeAccountLoader(model, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DepositInfoLoader(model, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MerchantInfoLoader(model, null));
        return Unit.INSTANCE;
    }
}

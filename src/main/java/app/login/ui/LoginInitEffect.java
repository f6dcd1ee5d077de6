/*
 * Coroutine body that asks the LoginViewModel to check the login status once when it runs; it
 * holds no other state and never suspends.
 */
package app.login.ui;

import com.bribelix.android.user.viewmodel.LoginViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoginInitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public LoginInitEffect(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh copy bound to the same view model; only the continuation differs.
        return new LoginInitEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        LoginInitEffect effect = (LoginInitEffect) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped because it returns Unit without suspending.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed value before the view model is called.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.checkLoginStatus();
        return Unit.INSTANCE;
    }
}

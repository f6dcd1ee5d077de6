/*
 * Handles each ResultBase emitted by the WeChat login flow. invoke builds a fresh collector
 * holding the value and runs it once. A SuccessResult2 starts a WeChatLoginAction with its code in
 * the view model's scope. A DefaultInstance or CodeErrorResult writes a message into the view
 * model's loginState instead. The body never suspends and always returns Unit.
 */
package app.login;

import app.core.CodeErrorResult;
import app.core.DefaultInstance;
import app.core.ResultBase;
import app.core.SuccessResult2;
import com.bribelix.android.user.viewmodel.LoginViewModel;

public final class WeChatLoginCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final LoginViewModel viewModel;

    public WeChatLoginCollector(LoginViewModel loginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A new instance per value keeps each emission's state separate from every other call.
        WeChatLoginCollector weChatLoginCollector = new WeChatLoginCollector(this.viewModel, continuation);
        weChatLoginCollector.state = value;
        return weChatLoginCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to ResultBase here, so a non-ResultBase value throws
        // ClassCastException before any handling.
        return ((WeChatLoginCollector) create((ResultBase) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, the failure is rethrown here before state is read.
        kotlin.ResultKt.throwOnFailure(result);
        ResultBase resultBase = (ResultBase) this.state;
        if (resultBase instanceof SuccessResult2) {
            String code = ((SuccessResult2) resultBase).code;
            // The getClass call throws NullPointerException if viewModel is null, before the
            // launch.
            this.viewModel.getClass();
            // The action runs as its own coroutine with default start in the view model's scope.
            // This collector returns at once instead of waiting for the login to finish.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new WeChatLoginAction(this.viewModel, code).invoke(scope, cont));
        } else if (resultBase instanceof DefaultInstance) {
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.loginState;
            // Replaces loginState with a copy, built by copy$default, that carries a fixed message
            // string.
            stateFlow.setValue(LoginState.copy$default((LoginState) stateFlow.getValue(), false, false, "用户取消了微信登录", false, 11));
        } else {
            // Any ResultBase other than these three throws NoWhenBranchMatchedException.
            if (!(resultBase instanceof CodeErrorResult)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = this.viewModel.loginState;
            // The copy's message is a fixed prefix followed by the result's errStr. A null errStr
            // appears as the text null.
            stateFlow2.setValue(LoginState.copy$default((LoginState) stateFlow2.getValue(), false, false, ("微信登录失败: " + ((CodeErrorResult) resultBase).errStr), false, 11));
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Suspension frame for LoginViewModel.fetchUserInfo. On resume it stores the result and calls
 * fetchUserInfo again with this frame. Through the frame, that call picks up where it stopped.
 */
package app.login;

import com.bribelix.android.user.viewmodel.LoginViewModel;

public final class LoginCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LoginViewModel viewModel;
    public final LoginViewModel model;
    public Object result;
    public int label;

    public LoginCallContinuation(LoginViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label marks the frame as resumed, not newly created, for the
        // function it is passed to.
        label |= Integer.MIN_VALUE;
        return LoginViewModel.fetchUserInfo(model, this);
    }
}

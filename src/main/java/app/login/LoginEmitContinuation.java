/*
 * Suspension frame for LoginViewModel.applyBaseUrl. On resume it stores the result and calls
 * applyBaseUrl again with this frame, passing null as the first argument.
 */
package app.login;

import com.bribelix.android.user.viewmodel.LoginViewModel;

public final class LoginEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean started;
    public LoginViewModel viewModel;
    public final LoginViewModel model;
    public Object result;
    public int label;

    public LoginEmitContinuation(LoginViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label marks the frame as resumed for applyBaseUrl. The null
        // argument is then not taken as a fresh call's input.
        label |= Integer.MIN_VALUE;
        return model.applyBaseUrl(null, this);
    }
}

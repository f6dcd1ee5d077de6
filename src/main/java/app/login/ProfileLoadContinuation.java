/*
 * Suspension frame for ProfileViewModel.loadUserInfo. On resume it stores the result and calls
 * loadUserInfo again with this frame and null as the middle argument. The state field holds a
 * UserInfo across the suspension.
 */
package app.login;

import app.user.UserInfo;
import com.bribelix.android.user.viewmodel.ProfileViewModel;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserInfo state;
    public ProfileViewModel viewModel;
    public final ProfileViewModel model;
    public Object result;
    public int label;

    public ProfileLoadContinuation(ProfileViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label marks the frame as resumed, so loadUserInfo resumes from
        // the frame instead of using the null argument.
        label |= Integer.MIN_VALUE;
        return ProfileViewModel.loadUserInfo(model, null, this);
    }
}

package app.login;

import app.user.UserInfo;
import com.bribelix.android.user.viewmodel.ProfileViewModel;

/**
 * Frame for a suspended loadUserInfo call on model; state and viewModel outlive each suspension.
 */
public final class ProfileLoadContinuation extends N2.c_2 {
    public UserInfo state;
    public ProfileViewModel viewModel;
    public final ProfileViewModel model;
    public Object result;
    public int label;

    public ProfileLoadContinuation(ProfileViewModel model, L2.f_2 completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Re-enters the static loadUserInfo with this same frame and a null argument.
        return ProfileViewModel.loadUserInfo(model, null, this);
    }
}

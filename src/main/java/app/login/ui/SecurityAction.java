package app.login.ui;

import app.login.CancelAccountAction;
import app.login.LogoutAction;
import app.login.UnbindAction;
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel;

/**
 * Maps kind to an operation: 0 unbinds, 1 cancels the account, and any other value logs out.
 */
public final class SecurityAction implements U2.a_2 {
    public final int kind;
    public final ProfileSecurityViewModel viewModel;

    public SecurityAction(ProfileSecurityViewModel profileSecurityViewModel, int i) {
        this.kind = i;
        this.viewModel = profileSecurityViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProfileSecurityViewModel profileSecurityViewModel = this.viewModel;
                profileSecurityViewModel.getClass();
                // Each operation is launched in the view model's scope, so invoke returns
                // immediately instead of waiting for the result.
                app.continuation.F_2.t(androidx.lifecycle.U_2.k(profileSecurityViewModel), null, null, new UnbindAction(profileSecurityViewModel, null), 3);
                return H2.r_2.a;
            case 1:
                ProfileSecurityViewModel profileSecurityViewModel2 = this.viewModel;
                profileSecurityViewModel2.getClass();
                app.continuation.F_2.t(androidx.lifecycle.U_2.k(profileSecurityViewModel2), null, null, new CancelAccountAction(profileSecurityViewModel2, null), 3);
                return H2.r_2.a;
            default:
                ProfileSecurityViewModel profileSecurityViewModel3 = this.viewModel;
                profileSecurityViewModel3.getClass();
                app.continuation.F_2.t(androidx.lifecycle.U_2.k(profileSecurityViewModel3), null, null, new LogoutAction(profileSecurityViewModel3, null), 3);
                return H2.r_2.a;
        }
    }
}

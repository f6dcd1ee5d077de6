/*
 * Zero-argument callback that starts one account-security coroutine in the
 * ProfileSecurityViewModel's viewModelScope and returns Unit at once. Kind 0 launches
 * UnbindAction, kind 1 launches CancelAccountAction, and every other kind launches LogoutAction.
 */
package app.login.ui;

import app.login.CancelAccountAction;
import app.login.LogoutAction;
import app.login.UnbindAction;
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel;

public final class SecurityAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; values other than 0 and 1 all reach the LogoutAction branch, so 2 and
     * -1 behave alike.
     */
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
                // getClass() is a null check: a null view model throws here, before any launch.
                profileSecurityViewModel.getClass();
                // Runs in the view model's scope, so it outlives the callback and is cancelled
                // when that scope is.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileSecurityViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnbindAction(profileSecurityViewModel, null));
                return kotlin.Unit.INSTANCE;
            case 1:
                ProfileSecurityViewModel profileSecurityViewModel2 = this.viewModel;
                profileSecurityViewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileSecurityViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelAccountAction(profileSecurityViewModel2, null));
                return kotlin.Unit.INSTANCE;
            default:
                ProfileSecurityViewModel profileSecurityViewModel3 = this.viewModel;
                profileSecurityViewModel3.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileSecurityViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutAction(profileSecurityViewModel3, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}

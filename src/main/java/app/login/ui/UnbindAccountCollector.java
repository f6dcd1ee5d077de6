/*
 * Coroutine body that handles an account-unbind outcome held in a Compose State as a PanelState. A
 * ClosedState value shows a success toast, asks the ProfileViewModel to reload the profile, and
 * passes OpenState.INSTANCE to the security view model's accountState. An ErrorAction value shows
 * an error toast: a fixed unbind-failure prefix plus its message. Other values are ignored.
 */
package app.login.ui;

import androidx.compose.runtime.State;

import app.invoice.InvoiceTitleWrapper;
import app.login.ClosedState;
import app.login.ErrorAction;
import app.login.OpenState;
import app.login.PanelState;
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel;
import com.bribelix.android.user.viewmodel.ProfileViewModel;
import toast.AppContext;

/* Shows the unbind result and refreshes the profile on success. */
public final class UnbindAccountCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Reloaded only when the state holds a ClosedState.
     */
    public final ProfileViewModel profileViewModel;
    /**
     * Its accountState receives OpenState.INSTANCE after a success.
     */
    public final ProfileSecurityViewModel securityViewModel;
    public final State state;

    public UnbindAccountCollector(ProfileViewModel profileViewModel, ProfileSecurityViewModel profileSecurityViewModel, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.profileViewModel = profileViewModel;
        this.securityViewModel = profileSecurityViewModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each new continuation gets a copy carrying the same two view models and State, so every
        // run handles the same source.
        ProfileViewModel profileViewModel = this.profileViewModel;
        State state = this.state;
        return new UnbindAccountCollector(profileViewModel, this.securityViewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((UnbindAccountCollector) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Read once per run and cast to PanelState; any other value type throws ClassCastException
        // here.
        PanelState panelState = (PanelState) this.state.getValue();
        if (panelState instanceof ClosedState) {
            InvoiceTitleWrapper.showSuccess(AppContext.context, "解绑成功");
            this.profileViewModel.reloadProfile();
            this.securityViewModel.accountState.j(OpenState.INSTANCE);
        } else if (panelState instanceof ErrorAction) {
            InvoiceTitleWrapper.showError(AppContext.context, "解绑失败: " + ((ErrorAction) panelState).message);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that handles a nationality update outcome held in a Compose State. A SuccessState
 * value shows a success toast, asks the ProfileViewModel to reload the profile, and passes
 * EnabledState.INSTANCE to the security view model's nationalityState. An ErrorEvent2 value shows
 * an error toast: a fixed failure prefix plus the message.
 */
package app.login.ui;

import androidx.compose.runtime.State;

import app.invoice.InvoiceTitleWrapper;
import app.login.EnabledState;
import app.login.ErrorEvent2;
import app.login.ResultState;
import app.login.SuccessState;
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel;
import com.bribelix.android.user.viewmodel.ProfileViewModel;
import toast.AppContext;

/* Shows the nationality update result and refreshes the profile on success. */
public final class NationalityCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Reloaded only on the SuccessState branch.
     */
    public final ProfileViewModel profileViewModel;
    /**
     * Its nationalityState receives EnabledState.INSTANCE after a success.
     */
    public final ProfileSecurityViewModel securityViewModel;
    public final State state;

    public NationalityCollector(ProfileViewModel profileViewModel, ProfileSecurityViewModel profileSecurityViewModel, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.profileViewModel = profileViewModel;
        this.securityViewModel = profileSecurityViewModel;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create rebuilds the collector from the same three captured references, so every launch
        // reads the same State and view models.
        ProfileViewModel profileViewModel = this.profileViewModel;
        State state = this.state;
        return new NationalityCollector(profileViewModel, this.securityViewModel, state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((NationalityCollector) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A value that is neither SuccessState nor ErrorEvent2 passes both checks and returns Unit
        // with no effect.
        ResultState resultState = (ResultState) this.state.getValue();
        if (resultState instanceof SuccessState) {
            InvoiceTitleWrapper.showSuccess(AppContext.context, "设置民族成功");
            this.profileViewModel.reloadProfile();
            this.securityViewModel.nationalityState.j(EnabledState.INSTANCE);
        } else if (resultState instanceof ErrorEvent2) {
            InvoiceTitleWrapper.showError(AppContext.context, "设置民族失败: " + ((ErrorEvent2) resultState).message);
        }
        return kotlin.Unit.INSTANCE;
    }
}

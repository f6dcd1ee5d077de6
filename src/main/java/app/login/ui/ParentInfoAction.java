/*
 * Zero-argument callback that launches a BindNewParentCoroutine in the ProfileBindingViewModel's
 * viewModelScope, using the new parent id and user id read from a UserParentInfo. Both branches
 * build the same ids. The kind value only decides the integer passed as the coroutine's fourth
 * argument: 1 when kind is 0, and 0 for any other kind.
 */
package app.login.ui;

import app.login.BindNewParentCoroutine;
import com.bribelix.android.user.data.model.UserParentInfo;
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel;

public final class ParentInfoAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final UserParentInfo parentInfo;
    public final ProfileBindingViewModel viewModel;

    public ParentInfoAction(ProfileBindingViewModel profileBindingViewModel, UserParentInfo userParentInfo, int i) {
        this.kind = i;
        this.viewModel = profileBindingViewModel;
        this.parentInfo = userParentInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserParentInfo userParentInfo = this.parentInfo;
                Integer newParentUserId = userParentInfo.getNewParentUserId();
                // A null new parent id becomes 0L; otherwise the Integer is widened, so 42 becomes
                // 42L.
                long intValue = newParentUserId != null ? (long) newParentUserId.intValue() : 0L;
                long userId = userParentInfo.getUserId();
                ProfileBindingViewModel profileBindingViewModel = this.viewModel;
                // getClass() acts only as a null check: a null view model throws here before any
                // launch.
                profileBindingViewModel.getClass();
                // launch returns at once; the bind runs in the view model's scope and is cancelled
                // with that scope, not with the caller.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileBindingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindNewParentCoroutine(profileBindingViewModel, intValue, userId, 1, null));
                return kotlin.Unit.INSTANCE;
            default:
                UserParentInfo userParentInfo2 = this.parentInfo;
                Integer newParentUserId2 = userParentInfo2.getNewParentUserId();
                long intValue2 = newParentUserId2 != null ? (long) newParentUserId2.intValue() : 0L;
                long userId2 = userParentInfo2.getUserId();
                ProfileBindingViewModel profileBindingViewModel2 = this.viewModel;
                profileBindingViewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileBindingViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BindNewParentCoroutine(profileBindingViewModel2, intValue2, userId2, 0, null));
                return kotlin.Unit.INSTANCE;
        }
    }
}

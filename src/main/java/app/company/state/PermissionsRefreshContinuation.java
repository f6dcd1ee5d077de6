/*
 * Continuation frame for the static UserPermissionsViewModel.loadPromotionProcess: invokeSuspend
 * saves the resumed value, sets the sign bit of stateFlags, then calls loadPromotionProcess with
 * model, null and this frame.
 */
package app.company.state;

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel;

public final class PermissionsRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public UserPermissionsViewModel savedModel;
   public Object result;
   public int stateFlags;
   public final UserPermissionsViewModel model;

   public PermissionsRefreshContinuation(UserPermissionsViewModel model, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR leaves the low bits in place, for example 3 becomes 0x80000003.
      this.stateFlags |= Integer.MIN_VALUE;
      return UserPermissionsViewModel.loadPromotionProcess(model, null, this);
   }
}

/*
 * Continuation frame for the static UserPermissionsViewModel.loadUserPermissions: invokeSuspend
 * saves the resumed value, sets the sign bit of stateFlags, then calls loadUserPermissions with
 * model, null and this frame.
 */
package app.company.state;

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel;

public final class PermissionsResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public UserPermissionsViewModel savedModel;
   public Object result;
   public int stateFlags;
   public final UserPermissionsViewModel model;

   public PermissionsResetContinuation(UserPermissionsViewModel model, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit changes; a stateFlags of 0 becomes Integer.MIN_VALUE.
      this.stateFlags |= Integer.MIN_VALUE;
      return UserPermissionsViewModel.loadUserPermissions(model, null, this);
   }
}

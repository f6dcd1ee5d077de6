/*
 * Continuation frame for UserPermissionsViewModel.loadAllPermissions: invokeSuspend stores the
 * resumed value, sets the sign bit of stateFlags and calls loadAllPermissions on model with this
 * frame.
 */
package app.company.state;

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel;

public final class PermissionsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public UserPermissionsViewModel savedModel;
   public Object result;
   public int stateFlags;
   public final UserPermissionsViewModel model;

   public PermissionsLoadContinuation(UserPermissionsViewModel model, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is added, so a stateFlags of 1 becomes 0x80000001.
      this.stateFlags |= Integer.MIN_VALUE;
      return model.loadAllPermissions(this);
   }
}

/*
 * Continuation frame for the static UserPermissionsViewModel.loadSalesmanList: invokeSuspend saves
 * the resumed value, sets the sign bit of stateFlags and calls loadSalesmanList with model and
 * this frame.
 */
package app.company.state;

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel;

public final class PermissionsSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public UserPermissionsViewModel savedModel;
   public Object result;
   public int stateFlags;
   public final UserPermissionsViewModel model;

   public PermissionsSaveContinuation(UserPermissionsViewModel model, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The low bits survive the OR, so 2 becomes 0x80000002.
      this.stateFlags |= Integer.MIN_VALUE;
      return UserPermissionsViewModel.loadSalesmanList(model, this);
   }
}

/*
 * Continuation frame for CustomerManagementViewModel.fetchTags: invokeSuspend keeps the value the
 * suspension resumed with in result, flags the frame in stateFlags and re-enters fetchTags with
 * model and itself.
 */
package app.company.state;

import com.bribelix.android.company.viewmodel.CustomerManagementViewModel;

public final class CustomerLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public CustomerManagementViewModel savedModel;
   public Object result;
   public int stateFlags;
   public final CustomerManagementViewModel model;

   public CustomerLoadContinuation(CustomerManagementViewModel model, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the state machine as resumed
      this.stateFlags |= Integer.MIN_VALUE;
      // Each resumption passes null as the middle argument, between model and this frame.
      return CustomerManagementViewModel.fetchTags(model, null, this);
   }
}

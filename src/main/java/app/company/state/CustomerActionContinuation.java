/*
 * Continuation frame for CustomerManagementViewModel.fetchJqToken: when a suspension ends,
 * invokeSuspend keeps the delivered value in result, sets the sign bit of stateFlags and calls the
 * static fetchJqToken again with model and this frame.
 */
package app.company.state;

import com.bribelix.android.company.viewmodel.CustomerManagementViewModel;

public final class CustomerActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

   public CustomerManagementViewModel savedModel;
   public Object result;
   public int stateFlags;
   public final CustomerManagementViewModel model;

   public CustomerActionContinuation(CustomerManagementViewModel model, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the low bits intact, so a stateFlags of 2 becomes 0x80000002.
      this.stateFlags |= Integer.MIN_VALUE;
      return CustomerManagementViewModel.fetchJqToken(model, this);
   }
}

/*
 * Resumes the suspended exportCsvFile call on its owning DateAndCsvUtils. Each resume stores the
 * incoming result, re-enters exportCsvFile with this continuation, and either passes the
 * suspension marker through or wraps a finished value in a ResultBox.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import core.ResultBox;

public final class ResultContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final DateAndCsvUtils this$0;

   public ResultContinuation(DateAndCsvUtils outer, Continuation completion) {
      super(completion);
      this.this$0 = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits.
      this.label |= Integer.MIN_VALUE;
      // Only the continuation argument carries information; the other five are passed as null.
      Object outcome = this.this$0.exportCsvFile(this, null, null, null, null, null);
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (outcome == suspended) {
         return suspended;
      } else {
         return new ResultBox(outcome);
      }
   }
}

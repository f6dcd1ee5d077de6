/*
 * Turns a finished ResultBox outcome into a user-facing message held in a Compose MutableState.
 * invoke unwraps the incoming box and builds a fresh collector through create, carrying a new box
 * with that value. It then runs that collector's invokeSuspend at once, which writes either the
 * success text or the error text into the shared message state.
 */
package app.growth.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import app.parcel.ResultChecks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Result.Failure;
import core.ResultBox;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class ResultMessageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState $message;
   public Object value;

   public ResultMessageCollector(MutableState message, Continuation completion) {
      super(2, completion);
      this.$message = message;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ResultMessageCollector collector = new ResultMessageCollector(this.$message, completion);
      collector.value = value;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object result, Object completion) {
      Object boxed = ((ResultBox)result).boxed;
      ResultMessageCollector collector = (ResultMessageCollector)this.create(new ResultBox(boxed), (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume value itself is a failure, before the stored outcome is examined.
      ResultChecks.throwIfFailure(result);
      Object outcome = ((ResultBox)this.value).boxed;
      boolean failed = outcome instanceof Failure;
      MutableState message = this.$message;
      if (!failed) {
         String text;
         if (failed) {
            text = null;
         } else {
            text = (String)outcome;
         }

         // A null success value falls back to a fixed text; a value such as "Saved" is shown as it
         // is.
         if (text == null) {
            text = "操作成功";
         }

         message.setValue(text);
      } else {
         Throwable error = ResultBox.exceptionOrNull(outcome);
         String text;
         // Falls back to a fixed failure text when there is no exception or its message is null.
         if (error == null || (text = error.getMessage()) == null) {
            text = "操作失败";
         }

         message.setValue(text);
      }

      return Unit.INSTANCE;
   }
}

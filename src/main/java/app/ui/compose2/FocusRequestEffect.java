/*
 * Coroutine body that calls requestFocus on the captured FocusRequester when requestOnStart is
 * true, then completes without suspending. create copies both captured values onto a new
 * continuation, invoke builds that copy and runs it at once, and invokeSuspend does the work in
 * one step.
 */
package app.ui.compose2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.ui.focus.FocusRequester;

import kotlinx.coroutines.CoroutineScope;

/**
 * Requests focus once when launched, if {@code requestOnStart} is set.
 */
public final class FocusRequestEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final FocusRequester focusRequester;
   public final boolean requestOnStart;

   public FocusRequestEffect(boolean requestOnStart, FocusRequester focusRequester, Continuation continuation) {
      super(2, continuation);
      this.requestOnStart = requestOnStart;
      this.focusRequester = focusRequester;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FocusRequestEffect(requestOnStart, focusRequester, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke runs a fresh copy from create rather than this object, so the same lambda can
      // be invoked more than once.
      FocusRequestEffect effect = (FocusRequestEffect) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resumption value is rethrown here, before any focus request.
      kotlin.ResultKt.throwOnFailure(result);
      if (this.requestOnStart) {
         this.focusRequester.requestFocus();
      }

      return Unit.INSTANCE;
   }

}

package app.ui.compose2;

import H2.r_2;

import L2.f_2;

import N2.j_2;

import androidx.compose.ui.focus.FocusRequester;

import app.continuation.D_2;

/**
 * Requests focus once when launched, if {@code requestOnStart} is set.
 */
public final class FocusRequestEffect extends j_2 implements U2.e_2 {

   public final FocusRequester focusRequester;
   public final boolean requestOnStart;

   public FocusRequestEffect(boolean requestOnStart, FocusRequester focusRequester, f_2 continuation) {
      super(2, continuation);
      this.requestOnStart = requestOnStart;
      this.focusRequester = focusRequester;
   }

   @Override
   public final f_2 create(Object value, f_2 continuation) {
      return new FocusRequestEffect(requestOnStart, focusRequester, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each launch gets a fresh copy from create; the scope argument is only cast.
      FocusRequestEffect effect = (FocusRequestEffect) this.create((D_2) scope, (f_2) completion);
      r_2 unit = r_2.a;
      // The body has no suspension point, so it runs to the end here and unit is always returned.
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      M2.a_2 state = M2.a_2.COROUTINE_SUSPENDED;
      A0.b_2.Q(result);
      // With requestOnStart false the effect does nothing.
      if (this.requestOnStart) {
         this.focusRequester.requestFocus();
      }

      return r_2.a;
   }

}

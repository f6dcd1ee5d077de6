/*
 * Zero-argument action that calls labelAction with an empty string, then callback, and returns
 * Unit.
 */
package app.ui.compose2;

import kotlin.Unit;

public final class SequencedAction implements kotlin.jvm.functions.Function0 {

   public final kotlin.jvm.functions.Function0 callback;
   public final kotlin.jvm.functions.Function1 labelAction;
   public final int kind;

   public SequencedAction(kotlin.jvm.functions.Function1 labelAction, kotlin.jvm.functions.Function0 callback, int kind) {
      super();
      this.kind = kind;
      this.labelAction = labelAction;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Both branches are the same, so for any kind value labelAction runs first and callback
      // second.
      switch(kind) {
      case 0:
         labelAction.invoke("");
         (callback).invoke();
         return Unit.INSTANCE;
      default:
         labelAction.invoke("");
         (callback).invoke();
         return Unit.INSTANCE;
      }
   }
}

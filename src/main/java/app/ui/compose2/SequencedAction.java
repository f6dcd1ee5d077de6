package app.ui.compose2;

import H2.r_2;

public final class SequencedAction implements U2.a_2 {

   public final U2.a_2 callback;
   public final U2.c_2 labelAction;
   public final int kind;

   public SequencedAction(U2.c_2 labelAction, U2.a_2 callback, int kind) {
      super();
      this.kind = kind;
      this.labelAction = labelAction;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Both branches behave alike: the label action gets an empty string, then callback runs, so
      // kind changes nothing here.
      switch(kind) {
      case 0:
         labelAction.invoke("");
         (callback).invoke();
         return r_2.a;
      default:
         labelAction.invoke("");
         (callback).invoke();
         return r_2.a;
      }
   }
}

package app.core;

import app.ui2.UiHelpers;

public final class FontLambda extends UiHelpers {
   /**
    * Two separate instances, so they can be told apart by identity.
    */
   public static final FontLambda primary = new FontLambda();
   public static final FontLambda secondary = new FontLambda();

   public FontLambda() {
      super(0);
   }
}

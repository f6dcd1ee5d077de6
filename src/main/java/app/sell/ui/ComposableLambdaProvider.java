/*
 * Exposes two composable lambdas for the salesman selection screen, a header and a footer, each
 * built once when the class loads.
 */
package app.sell.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaProvider {
   public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(2038256031, false, ScreenComposables.salesmanSelectHeader);
   public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(507787164, false, ComposableLambdas.salesmanSelectFooter);

   /**
    * Returns the stored instance, not a new lambda, so every call gives the same object.
    */
   public static ComposableLambda getHeaderContent() {
      return headerContent;
   }

   public static ComposableLambda getFooterContent() {
      return footerContent;
   }
}

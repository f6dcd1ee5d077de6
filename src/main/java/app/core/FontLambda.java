/*
 * Two shared instances, primary and secondary, of an otherwise empty class.
 */
package app.core;

public final class FontLambda {
   public static final FontLambda primary = new FontLambda();
   public static final FontLambda secondary = new FontLambda();

   public FontLambda() {
   }
}

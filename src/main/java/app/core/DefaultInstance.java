/*
 * One shared ResultBase subclass instance, held in the static field instance.
 */
package app.core;

public final class DefaultInstance extends ResultBase {
   public static final DefaultInstance instance = new DefaultInstance();
}

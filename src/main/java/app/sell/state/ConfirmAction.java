/*
 * Exposes one shared ConfirmAction object, a member-less UserAction subclass.
 */
package app.sell.state;

public final class ConfirmAction extends UserAction
{
    public static final ConfirmAction INSTANCE = new ConfirmAction();
}

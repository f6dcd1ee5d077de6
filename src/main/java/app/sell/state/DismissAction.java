/*
 * Exposes one shared DismissAction object, a member-less UserAction subclass.
 */
package app.sell.state;

public final class DismissAction extends UserAction
{
    public static final DismissAction INSTANCE = new DismissAction();
}

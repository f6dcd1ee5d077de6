/*
 * Exposes one shared RetryAction object, a member-less UserAction subclass.
 */
package app.sell.state;

public final class RetryAction extends UserAction
{
    public static final RetryAction INSTANCE = new RetryAction();
}

/*
 * Exposes one shared ShareAction object, a member-less ActionBase subclass.
 */
package app.sell.state;

public final class ShareAction extends ActionBase
{
    public static final ShareAction INSTANCE = new ShareAction();
}

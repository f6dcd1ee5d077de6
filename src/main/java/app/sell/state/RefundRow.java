/*
 * Exposes one shared RefundRow object, a member-less ApplicationState subclass.
 */
package app.sell.state;

public final class RefundRow extends ApplicationState
{
    public static final RefundRow INSTANCE = new RefundRow();
}

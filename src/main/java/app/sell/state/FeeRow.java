/*
 * Exposes one shared FeeRow object, a member-less EventBase subclass.
 */
package app.sell.state;

public final class FeeRow extends EventBase
{
    public static final FeeRow INSTANCE = new FeeRow();
}

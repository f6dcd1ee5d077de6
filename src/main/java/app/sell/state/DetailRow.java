/*
 * Exposes one shared DetailRow object, a member-less AccountState subclass.
 */
package app.sell.state;

public final class DetailRow extends AccountState
{
    public static final DetailRow INSTANCE = new DetailRow();
}

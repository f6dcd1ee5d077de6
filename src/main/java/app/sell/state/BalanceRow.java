/*
 * Exposes one shared BalanceRow object, a member-less AccountState2 subclass.
 */
package app.sell.state;

public final class BalanceRow extends AccountState2
{
    public static final BalanceRow INSTANCE = new BalanceRow();
}

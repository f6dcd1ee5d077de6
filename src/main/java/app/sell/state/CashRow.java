/*
 * Exposes one shared CashRow object, a member-less FlowRow subclass.
 */
package app.sell.state;

public final class CashRow extends FlowRow
{
    public static final CashRow INSTANCE = new CashRow();
}

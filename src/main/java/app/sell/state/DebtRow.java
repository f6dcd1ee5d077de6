/*
 * Exposes one shared DebtRow object, a member-less FlowRow subclass.
 */
package app.sell.state;

public final class DebtRow extends FlowRow
{
    public static final DebtRow INSTANCE = new DebtRow();
}

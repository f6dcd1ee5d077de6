/*
 * Exposes one shared TaxRow object, a member-less ActionState subclass.
 */
package app.sell.state;

public final class TaxRow extends ActionState
{
    public static final TaxRow INSTANCE = new TaxRow();
}

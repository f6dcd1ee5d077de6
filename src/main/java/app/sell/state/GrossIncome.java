/*
 * Exposes one shared GrossIncome object, a member-less ResultState subclass.
 */
package app.sell.state;

public final class GrossIncome extends ResultState
{
    public static final GrossIncome INSTANCE = new GrossIncome();
}

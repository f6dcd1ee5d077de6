/*
 * Exposes one shared NetIncome object, a member-less ResultState subclass.
 */
package app.sell.state;

public final class NetIncome extends ResultState
{
    public static final NetIncome INSTANCE = new NetIncome();
}

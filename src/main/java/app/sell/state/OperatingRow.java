/*
 * Exposes one shared OperatingRow object, a member-less TeamInfoState subclass.
 */
package app.sell.state;

public final class OperatingRow extends TeamInfoState
{
    public static final OperatingRow INSTANCE = new OperatingRow();
}

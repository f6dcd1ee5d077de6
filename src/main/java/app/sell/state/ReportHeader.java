/*
 * Exposes one shared ReportHeader object, a member-less ValidationState subclass.
 */
package app.sell.state;

public final class ReportHeader extends ValidationState
{
    public static final ReportHeader INSTANCE = new ReportHeader();
}

/*
 * Exposes one shared ReportFilter object, a member-less SettlementLogState subclass.
 */
package app.sell.state;

public final class ReportFilter extends SettlementLogState
{
    public static final ReportFilter INSTANCE = new ReportFilter();
}

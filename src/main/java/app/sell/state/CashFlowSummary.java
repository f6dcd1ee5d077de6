/*
 * Exposes one shared CashFlowSummary object, a member-less BaseSummary subclass.
 */
package app.sell.state;

public final class CashFlowSummary extends BaseSummary
{
    public static final CashFlowSummary INSTANCE = new CashFlowSummary();
}

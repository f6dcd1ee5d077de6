/*
 * Exposes one shared ProfitRow object, a member-less DistributionListPanel subclass.
 */
package app.sell.state;

public final class ProfitRow extends DistributionListPanel
{
    public static final ProfitRow INSTANCE = new ProfitRow();
}

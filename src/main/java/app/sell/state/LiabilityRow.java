/*
 * Exposes one shared LiabilityRow object, a member-less DistributionListPanel subclass.
 */
package app.sell.state;

public final class LiabilityRow extends DistributionListPanel
{
    public static final LiabilityRow INSTANCE = new LiabilityRow();
}

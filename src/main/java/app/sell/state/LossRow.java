/*
 * Exposes one shared LossRow object, a member-less DistributionListPanel subclass.
 */
package app.sell.state;

public final class LossRow extends DistributionListPanel
{
    public static final LossRow INSTANCE = new LossRow();
}

/*
 * Exposes one shared DiscountRow object, a member-less NoticeBase subclass.
 */
package app.sell.state;

public final class DiscountRow extends NoticeBase
{
    public static final DiscountRow INSTANCE = new DiscountRow();
}

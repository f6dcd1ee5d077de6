/*
 * Exposes two separate ChartRow objects, INSTANCE and ALT_INSTANCE, extending AreaState.
 */
package app.sell.state;

public final class ChartRow extends AreaState
{
    public static final ChartRow INSTANCE = new ChartRow();
    public static final ChartRow ALT_INSTANCE = new ChartRow();
}

/*
 * Exposes one shared EquityRow object, a member-less SalesmanStockUiState subclass.
 */
package app.sell.state;

public final class EquityRow extends SalesmanStockUiState
{
    public static final EquityRow INSTANCE = new EquityRow();
}

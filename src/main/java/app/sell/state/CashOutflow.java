/*
 * Exposes one shared CashOutflow object, a member-less PendingStockUiState subclass.
 */
package app.sell.state;

public final class CashOutflow extends PendingStockUiState
{
    public static final CashOutflow INSTANCE = new CashOutflow();
}

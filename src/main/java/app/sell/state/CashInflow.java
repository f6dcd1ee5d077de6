/*
 * Exposes one shared CashInflow object, a member-less PendingStockUiState subclass.
 */
package app.sell.state;

public final class CashInflow extends PendingStockUiState
{
    public static final CashInflow INSTANCE = new CashInflow();
}

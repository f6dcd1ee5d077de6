/*
 * Exposes one shared AssetRow object, a member-less SalesmanStockUiState subclass.
 */
package app.sell.state;

public final class AssetRow extends SalesmanStockUiState
{
    public static final AssetRow INSTANCE = new AssetRow();
}

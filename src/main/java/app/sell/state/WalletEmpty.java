/*
 * Exposes one shared WalletEmpty object, a member-less AreaUiState subclass.
 */
package app.sell.state;

public final class WalletEmpty extends AreaUiState
{
    public static final WalletEmpty INSTANCE = new WalletEmpty();
}

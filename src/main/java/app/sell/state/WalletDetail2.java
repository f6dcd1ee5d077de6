/*
 * Exposes one shared WalletDetail2 object, a member-less ErrorUiState subclass.
 */
package app.sell.state;

public final class WalletDetail2 extends ErrorUiState
{
    public static final WalletDetail2 INSTANCE = new WalletDetail2();
}

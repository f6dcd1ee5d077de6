/*
 * Exposes two separate WalletStatus objects, INSTANCE and ALT_INSTANCE, extending ErrorUiState.
 */
package app.sell.state;

public final class WalletStatus extends ErrorUiState
{
    public static final WalletStatus INSTANCE = new WalletStatus();
    public static final WalletStatus ALT_INSTANCE = new WalletStatus();
}

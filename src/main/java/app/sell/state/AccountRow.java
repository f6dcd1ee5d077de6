/*
 * Exposes one shared AccountRow object, a member-less OrderStatisticsUiState subclass.
 */
package app.sell.state;

public final class AccountRow extends OrderStatisticsUiState
{
    public static final AccountRow INSTANCE = new AccountRow();
}

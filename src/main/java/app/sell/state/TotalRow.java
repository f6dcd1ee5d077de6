/*
 * Exposes one shared TotalRow object, a member-less UiState2 subclass.
 */
package app.sell.state;

public final class TotalRow extends UiState2
{
    public static final TotalRow INSTANCE = new TotalRow();
}

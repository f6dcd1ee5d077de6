/*
 * Exposes one shared RevenueCategory object, a member-less UiState3 subclass.
 */
package app.sell.state;

public final class RevenueCategory extends UiState3
{
    public static final RevenueCategory INSTANCE = new RevenueCategory();
}

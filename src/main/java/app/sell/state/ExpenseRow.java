/*
 * Exposes one shared ExpenseRow object, a member-less UiState subclass.
 */
package app.sell.state;

public final class ExpenseRow extends UiState
{
    public static final ExpenseRow INSTANCE = new ExpenseRow();
}

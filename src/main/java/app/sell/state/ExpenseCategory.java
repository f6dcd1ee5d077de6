/*
 * Exposes one shared ExpenseCategory object, a member-less UiState3 subclass.
 */
package app.sell.state;

public final class ExpenseCategory extends UiState3
{
    public static final ExpenseCategory INSTANCE = new ExpenseCategory();
}

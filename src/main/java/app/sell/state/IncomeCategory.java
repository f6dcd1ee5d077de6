/*
 * Exposes one shared IncomeCategory object, a member-less UiMessage subclass.
 */
package app.sell.state;

public final class IncomeCategory extends UiMessage
{
    public static final IncomeCategory INSTANCE = new IncomeCategory();
}

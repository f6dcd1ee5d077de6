/*
 * Three field-less StatementTab objects that compare equal only to themselves, since equals is not
 * overridden.
 */
package app.sell.state;


public final class StatementTab
{
    public static final StatementTab INSTANCE = new StatementTab();
    public static final StatementTab ALT_INSTANCE = new StatementTab();
    public static final StatementTab THIRD_INSTANCE = new StatementTab();
}

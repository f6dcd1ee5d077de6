/*
 * Exposes two separate PeriodOption objects, INSTANCE and ALT_INSTANCE, extending BankListState.
 */
package app.sell.state;

public final class PeriodOption extends BankListState
{
    public static final PeriodOption INSTANCE = new PeriodOption();
    public static final PeriodOption ALT_INSTANCE = new PeriodOption();
}

/*
 * Exposes two separate SummaryRow objects, INSTANCE and ALT_INSTANCE, extending UiState2.
 */
package app.sell.state;

public final class SummaryRow extends UiState2
{
    public static final SummaryRow INSTANCE = new SummaryRow();
    public static final SummaryRow ALT_INSTANCE = new SummaryRow();
}

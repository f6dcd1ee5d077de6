/*
 * Shared single instance of this AmountState case; the class adds no fields.
 */
package app.login;

public final class CancelledState extends AmountState {
    public static final CancelledState INSTANCE = new CancelledState();
}

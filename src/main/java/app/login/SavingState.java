package app.login;

/**
 * Shared single instance of this SaveState case; the class adds no fields.
 */
public final class SavingState extends SaveState {
    public static final SavingState INSTANCE = new SavingState();
}

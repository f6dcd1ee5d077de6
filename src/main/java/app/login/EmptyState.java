package app.login;

/**
 * Shared single instance of this ToggleMode case; the class adds no fields.
 */
public final class EmptyState extends ToggleMode {
    public static final EmptyState INSTANCE = new EmptyState();
}

package app.login;

/**
 * Shared single instance of this LoadState case; the class adds no fields.
 */
public final class LoadedState extends LoadState {
    public static final LoadedState INSTANCE = new LoadedState();
}

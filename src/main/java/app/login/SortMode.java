package app.login;

/**
 * Three separate field-less instances: newest, oldest and popular.
 */
public final class SortMode extends SortState {
    public static final SortMode newest = new SortMode();
    public static final SortMode oldest = new SortMode();
    public static final SortMode popular = new SortMode();
}

/*
 * Exposes one shared EmptyState object, a member-less UiState subclass.
 */
package app.sell.state;

public final class EmptyState extends UiState
{
    public static final EmptyState INSTANCE = new EmptyState();
}

/*
 * Exposes one shared LoadingState object, a member-less UiState subclass.
 */
package app.sell.state;

public final class LoadingState extends UiState
{
    public static final LoadingState INSTANCE = new LoadingState();
}

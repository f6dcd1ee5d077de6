/*
 * Exposes one shared ContentState object, a member-less UiState subclass.
 */
package app.sell.state;

public final class ContentState extends UiState
{
    public static final ContentState INSTANCE = new ContentState();
}

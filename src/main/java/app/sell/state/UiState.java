package app.sell.state;

/**
 * Base with no members; LoadingState, ContentState and EmptyState extend it.
 */
public abstract class UiState
{
}

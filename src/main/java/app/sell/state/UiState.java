package app.sell.state;

/**
 * Base with no members; LoadingState, ContentState and EmptyState extend it.
 */
public abstract class UiState
{
    /** Bill creation not started, or its last error already reported. */
    public static final UiState Idle = new UiState() { };

    /** Bill creation in flight. */
    public static final UiState Loading = LoadingState.INSTANCE;

    /** The bill was created; the payment page opens for billingId. */
    public static final class Success extends UiState {
        public final String billingId;

        public Success(String billingId) {
            this.billingId = billingId;
        }
    }

    /** Bill creation failed with message. */
    public static final class Error extends UiState {
        public final String message;

        public Error(String message) {
            this.message = message;
        }
    }
}

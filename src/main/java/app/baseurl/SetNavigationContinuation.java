/*
 * Holds the suspension state for TokenStore.clearTokens. When resumed, it keeps the incoming value
 * in result, sets the top bit of label, and calls clearTokens again with itself as the
 * continuation.
 */
package app.baseurl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetNavigationContinuation extends ContinuationImpl {
    public TokenStore store;
    public Object result;
    public int label;
    public final TokenStore this$0;

    public SetNavigationContinuation(TokenStore tokenStore, Continuation continuation) {
        super(continuation);
        this.this$0 = tokenStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label's lower bits survive into the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearTokens(this);
    }
}

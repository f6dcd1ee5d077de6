/*
 * Holds the suspension state for TokenStore.fetchAccessToken. When resumed, it stores the incoming
 * value in result, sets the top bit of label, and re-enters fetchAccessToken with itself as the
 * continuation.
 */
package app.baseurl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetPrivacyContinuation extends ContinuationImpl {
    public TokenStore store;
    public Object result;
    public int label;
    public final TokenStore this$0;

    public SetPrivacyContinuation(TokenStore tokenStore, Continuation continuation) {
        super(continuation);
        this.this$0 = tokenStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps label's lower bits and adds only the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAccessToken(this);
    }
}

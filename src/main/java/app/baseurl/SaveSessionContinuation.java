/*
 * Holds the suspension state for TokenStore.saveTokens. When resumed, it stores the incoming value
 * in result and sets the top bit of label. It then re-enters saveTokens with null strings, false,
 * and itself as the continuation.
 */
package app.baseurl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSessionContinuation extends ContinuationImpl {
    public TokenStore store;
    public String accessToken;
    public String refreshToken;
    public Object result;
    public int label;
    public final TokenStore this$0;

    public SaveSessionContinuation(TokenStore tokenStore, Continuation continuation) {
        super(continuation);
        this.this$0 = tokenStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are passed on re-entry instead of the original arguments.
        return this.this$0.saveTokens(null, null, false,
                this);
    }
}

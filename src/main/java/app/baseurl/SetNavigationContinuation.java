package app.baseurl;

import L2.f_2;
import N2.c_2;

public final class SetNavigationContinuation extends c_2 {
    public TokenStore store;
    public Object result;
    public int label;
    public final TokenStore this$0;

    public SetNavigationContinuation(TokenStore tokenStore, f_2 continuation) {
        super(continuation);
        this.this$0 = tokenStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so clearTokens continues from this frame's saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearTokens(this);
    }
}

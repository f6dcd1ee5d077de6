package app.baseurl;

import L2.f_2;
import N2.c_2;

public final class SetPrivacyContinuation extends c_2 {
    public TokenStore store;
    public Object result;
    public int label;
    public final TokenStore this$0;

    public SetPrivacyContinuation(TokenStore tokenStore, f_2 continuation) {
        super(continuation);
        this.this$0 = tokenStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so fetchAccessToken continues from this frame's
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAccessToken(this);
    }
}

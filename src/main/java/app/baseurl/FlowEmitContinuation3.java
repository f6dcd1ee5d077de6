package app.baseurl;

import L2.f_2;
import N2.c_2;

public final class FlowEmitContinuation3 extends c_2 {
    public Object result;
    public int label;
    public final PrefFlagCollector this$0;

    public FlowEmitContinuation3(PrefFlagCollector prefFlagCollector, f_2 continuation) {
        super(continuation);
        this.this$0 = prefFlagCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so emit reuses this frame rather than wrapping a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

package app.baseurl;

import L2.f_2;
import N2.c_2;

public final class FlowEmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final PreferenceMappingFlow this$0;

    public FlowEmitContinuation(PreferenceMappingFlow preferenceMappingFlow, f_2 continuation) {
        super(continuation);
        this.this$0 = preferenceMappingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so emit picks up from this frame's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

package app.baseurl;

import L2.f_2;
import N2.c_2;

public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final AppConfigCollector this$0;

    public EmitContinuation(AppConfigCollector appConfigCollector, f_2 continuation) {
        super(continuation);
        this.this$0 = appConfigCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so emit continues from this frame instead of
        // creating another.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

/*
 * Holds the suspension state for PrefFlagCollector.emit. Resuming it stores the incoming value in
 * result and sets label's top bit. It then calls emit again with null and this continuation.
 */
package app.baseurl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrefFlagCollector this$0;

    public FlowEmitContinuation2(PrefFlagCollector prefFlagCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = prefFlagCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes here, and the other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

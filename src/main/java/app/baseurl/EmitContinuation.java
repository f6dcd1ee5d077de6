/*
 * Holds the suspension state of AppConfigCollector.emit. When resumed, it saves the incoming value
 * and sets the top bit of label. It then calls emit again, with null as the value and itself as
 * the continuation.
 */
package app.baseurl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigCollector this$0;

    public EmitContinuation(AppConfigCollector appConfigCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = appConfigCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entering emit, and label's other bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}

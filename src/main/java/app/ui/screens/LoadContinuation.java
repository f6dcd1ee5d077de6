/*
 * Keeps the state of a suspended uploadImage call. On resume it saves the result, sets the sign
 * bit of suspendFlags and re-enters uploadImage with null arguments and this object.
 */
package app.ui.screens;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int suspendFlags;
    
    public LoadContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        suspendFlags |= Integer.MIN_VALUE;
        return SubmitPostScreenKt.uploadImage(null, null, this);
    }
}

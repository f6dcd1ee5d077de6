/*
 * Holds the state of a suspended insertImageIntoWebView call. On resume it records the result,
 * sets the sign bit of suspendFlags and calls insertImageIntoWebView again with five null
 * arguments and this object.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.content.viewmodel.SubmitPostViewModel;

public final class SubmitPostContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MutableState state;
    public Object result;
    public SubmitPostViewModel viewModel;
    public int suspendFlags;
    public MutableState pendingState;
    public SubmitPostContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        suspendFlags |= Integer.MIN_VALUE;
        return SubmitPostScreenKt.insertImageIntoWebView(null, null, null, null, null, this);
    }
}

/*
 * Holds the state of a suspended savePost call. When resumed, it stores the result, sets the sign
 * bit of suspendFlags and calls savePost again with this object as its only non-null argument.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

public final class EditorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MutableState stateHolder;
    public Object result;
    public androidx.navigation.NavController navigator;
    public int suspendFlags;
    public PendingSubmitRequest model;
    public EditorContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        suspendFlags |= Integer.MIN_VALUE;
        return SubmitPostScreenKt.savePost(null, null, null, null, this);
    }
}

package app.ui.screens;

import androidx.compose.runtime.MutableState;

public final class EditorContinuation extends N2.c_2 {
    public MutableState stateHolder;
    public Object result;
    public s0.D_2 navigator;
    public int suspendFlags;
    public PendingSubmitRequest model;
    public EditorContinuation(L2.f_2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume. savePost receives nulls and relies on the fields saved
        // here.
        suspendFlags |= Integer.MIN_VALUE;
        return SubmitPostScreenKt.savePost(null, null, null, null, this);
    }
}

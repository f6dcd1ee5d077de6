package app.ui.screens;

public final class LoadContinuation extends N2.c_2 {
    public Object result;
    public int suspendFlags;
    
    public LoadContinuation(L2.f_2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume before re-entering uploadImage with null arguments.
        suspendFlags |= Integer.MIN_VALUE;
        return SubmitPostScreenKt.uploadImage(null, null, this);
    }
}

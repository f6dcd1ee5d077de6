/*
 * Saves a suspended call's locals (a view model and a time in milliseconds) along with its resume
 * result and step label. On resumption it re-enters VideoContentViewModel.reportWatchDuration with
 * this same frame.
 */
package app.content.state;

import com.bribelix.android.content.viewmodel.VideoContentViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContentStatusContinuation extends ContinuationImpl {
    public VideoContentViewModel savedViewModel;
    public long savedTimeMillis;
    public Object result;
    public int label;

    public final VideoContentViewModel model;

    public LoadContentStatusContinuation(VideoContentViewModel videoContentViewModel, Continuation continuation) {
        super(continuation);
        this.model = videoContentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering, so the suspend method receives this frame
        // marked as a resumption.
        this.label |= Integer.MIN_VALUE;
        return VideoContentViewModel.reportWatchDuration(this.model, this);
    }
}

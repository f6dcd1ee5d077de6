package app.baseurl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow wrapper whose collector, and the type expected in extra, depend on classId.
 */
public final class SelectedFlow implements kotlinx.coroutines.flow.Flow {
    public final int classId;
    public final Object extra;
    public final kotlinx.coroutines.flow.Flow source;

    public SelectedFlow(kotlinx.coroutines.flow.Flow flow, Object obj, int classId) {
        this.classId = classId;
        this.source = flow;
        this.extra = obj;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Only SessionStore builds this flow, with id 0 or 1 and itself in extra. A wrong type
        // throws ClassCastException only when collection starts.
        switch (this.classId) {
            case 0:
                final PrefFlagCollector prefFlagCollector = new PrefFlagCollector(flowCollector, (SessionStore) this.extra, 0);
                Object object = this.source.collect(prefFlagCollector, continuation);
                // The suspended marker is passed back unchanged so the caller suspends. Otherwise
                // Unit.INSTANCE is returned.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            default:
                final PrefFlagCollector prefFlagCollector2 = new PrefFlagCollector(flowCollector, (SessionStore) this.extra, 1);
                Object object2 = this.source.collect(prefFlagCollector2, continuation);
                return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
        }
    }
}

/*
 * A Flow that wraps source. On each collect, it wraps the downstream collector in a
 * PreferenceMappingFlow tagged with a variant number, then collects source through that wrapper.
 * classId chooses the variant, and each collect builds a new wrapper, so separate collections
 * share no collector state.
 */
package app.baseurl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * classId values 0 to 3 give PreferenceMappingFlow variants 0 to 3. Every other value, including
 * negative ones, gives variant 4. For example, classId 7 builds PreferenceMappingFlow(collector,
 * 4).
 */
public final class MappedFlow implements kotlinx.coroutines.flow.Flow {
    public final int classId;
    public final kotlinx.coroutines.flow.Flow source;

    /**
     * The source is not collected here. Nothing runs until collect is called.
     */
    public MappedFlow(kotlinx.coroutines.flow.Flow source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Every case repeats the same three steps, and only the variant number passed to
        // PreferenceMappingFlow differs.
        switch (this.classId) {
            case 0:
                final PreferenceMappingFlow emitCollector = new PreferenceMappingFlow(collector, 0);
                Object collect = this.source.collect(emitCollector, continuation);
                // The suspended marker must be returned unchanged so the caller suspends. Any
                // completed result is reported as Unit.INSTANCE instead.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                final PreferenceMappingFlow emitCollector2 = new PreferenceMappingFlow(collector, 1);
                Object collect2 = this.source.collect(emitCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                final PreferenceMappingFlow emitCollector3 = new PreferenceMappingFlow(collector, 2);
                Object collect3 = this.source.collect(emitCollector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                final PreferenceMappingFlow emitCollector4 = new PreferenceMappingFlow(collector, 3);
                Object collect4 = this.source.collect(emitCollector4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            // Any classId outside 0 to 3 ends up here and uses variant 4.
            default:
                final PreferenceMappingFlow emitCollector5 = new PreferenceMappingFlow(collector, 4);
                Object collect5 = this.source.collect(emitCollector5, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
        }
    }
}

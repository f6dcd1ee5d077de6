package app.baseurl;

import H2.r_2;
import M2.a_2;

/**
 * Forwards the source flow through a PreferenceMappingFlow whose mode is chosen by classId.
 */
public final class MappedFlow implements i3.f_2 {
    public final int classId;
    public final i3.f_2 source;

    public MappedFlow(i3.f_2 source, int classId) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object collect(i3.g_2 collector, L2.f_2 continuation) {
        // Ids 0 to 3 each keep their own mode. Any other id, including negative ones, falls
        // through to mode 4.
        switch (this.classId) {
            case 0:
                final PreferenceMappingFlow emitCollector = new PreferenceMappingFlow(collector, 0);
                Object collect = this.source.collect(emitCollector, continuation);
                // The suspended marker must be returned unchanged so the caller suspends. Any
                // completed result is reported as r_2.a instead.
                return collect == a_2.COROUTINE_SUSPENDED ? collect : r_2.a;
            case 1:
                final PreferenceMappingFlow emitCollector2 = new PreferenceMappingFlow(collector, 1);
                Object collect2 = this.source.collect(emitCollector2, continuation);
                return collect2 == a_2.COROUTINE_SUSPENDED ? collect2 : r_2.a;
            case 2:
                final PreferenceMappingFlow emitCollector3 = new PreferenceMappingFlow(collector, 2);
                Object collect3 = this.source.collect(emitCollector3, continuation);
                return collect3 == a_2.COROUTINE_SUSPENDED ? collect3 : r_2.a;
            case 3:
                final PreferenceMappingFlow emitCollector4 = new PreferenceMappingFlow(collector, 3);
                Object collect4 = this.source.collect(emitCollector4, continuation);
                return collect4 == a_2.COROUTINE_SUSPENDED ? collect4 : r_2.a;
            default:
                final PreferenceMappingFlow emitCollector5 = new PreferenceMappingFlow(collector, 4);
                Object collect5 = this.source.collect(emitCollector5, continuation);
                return collect5 == a_2.COROUTINE_SUSPENDED ? collect5 : r_2.a;
        }
    }
}

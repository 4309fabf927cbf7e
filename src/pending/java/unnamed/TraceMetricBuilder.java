/*
 * Builder for TraceMetric messages. Every mutator first calls copyOnWrite and then changes the
 * message held in instance through its setter or collection. Counters live in a map keyed by name,
 * so putting the same name twice keeps only the later value. Subtraces and perf sessions are
 * appended through addSubtraces and addPerfSessions.
 */
package unnamed;

public final class TraceMetricBuilder extends AbstractMessageBuilder implements ScreenLifecycleListener {
    public final void addPerfSession(PerfSession perfSession) {
        copyOnWrite();
        ((TraceMetric) this.instance).addPerfSessions(perfSession);
    }

    public final void addSubtrace(TraceMetric traceMetric) {
        copyOnWrite();
        ((TraceMetric) this.instance).addSubtraces(traceMetric);
    }

    public final void putCounter(long value, String name) {
        // A null counter name is rejected before copyOnWrite or any change to the message.
        name.getClass();
        copyOnWrite();
        ((TraceMetric) this.instance).getMutableCountersMap().put(name, Long.valueOf(value));
    }

    public final void setClientStartTime(long timeUs) {
        copyOnWrite();
        ((TraceMetric) this.instance).setClientStartTimeUs(timeUs);
    }

    public final void setDuration(long durationUs) {
        copyOnWrite();
        ((TraceMetric) this.instance).setDurationUs(durationUs);
    }

    public final void setName(String name) {
        copyOnWrite();
        ((TraceMetric) this.instance).setName(name);
    }

    /**
     * The builder starts from the given default message instance handed to the superclass.
     */
    public TraceMetricBuilder(com.google.protobuf.m defaultInstance) {
        super(defaultInstance);
    }
}

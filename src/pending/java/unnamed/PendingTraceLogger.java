/*
 * Response writer that only logs each pending trace handed to it, through a logger named after
 * this class. close and flush do nothing.
 */
package unnamed;

public final class PendingTraceLogger extends ResponseWriter {
    public final CaptureSessionBase logger;

    public PendingTraceLogger(ColorConstants accessor) {
        String contextName = PendingTraceLogger.class.getSimpleName();
        this.logger = new CaptureSessionBase(contextName, accessor);
    }

    @Override
    public final void write(MediaPlayerControls pendingTrace) {
        // The log argument is the n field of the trace after casting it to the tracer's core type.
        this.logger.log("PendingTrace enqueued but won't be reported. Root span: {}", ((com.datadog.trace.core.a) pendingTrace).n);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}

/*
 * Callback that marks the span current in a coroutine scope as failed with a given exception. On
 * each invoke it reads the scope's context at call time, wraps the current span, and logs when
 * that span is not recording. It then tags the span with severity "error", sets an ERROR status
 * whose description is the exception message, and records the exception with no extra attributes.
 * The stored $r8$classId selects a switch branch, but case 0, case 1 and every other value run
 * identical steps and return Unit.
 */
package unnamed;

import com.telmelia.opentelemetry.api.OTelSeverity;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ExceptionRecorder implements Function1 {
    public final int $r8$classId;
    public final CoroutineScope this$0;

    /**
     * The scope is kept rather than its context, so each call looks up the span that is current
     * when the exception arrives.
     */
    public ExceptionRecorder(CoroutineScope coroutineScope, int classId) {
        this.$r8$classId = classId;
        this.this$0 = coroutineScope;
    }

    @Override
    public final Object invoke(Object argument) {
        String message;
        String message2;
        String message3;
        switch (this.$r8$classId) {
            case 0:
                Exception e = (Exception) argument;
                // getClass() rejects a null exception with NullPointerException before any span is
                // touched.
                e.getClass();
                CoroutineContext coroutineContext = this.this$0.getCoroutineContext();
                TraceSpan traceSpan = new TraceSpan(SpanContexts.currentSpan(coroutineContext));
                Attribute[] attributes = new Attribute[0];
                OTelSeverity severity = OTelSeverity.WARNING;
                Span span = traceSpan.getDelegate();
                // A non-recording span is only logged; the attribute, status and exception calls
                // still follow.
                if (!span.isRecording()) {
                    AppLogger.logError("Span.recordAsError called with a non-recording span", e);
                }
                traceSpan.setAttribute(new StringKey("severity"), "error");
                message = e.getMessage();
                // A null message becomes an empty description; for example, an exception built
                // without a message yields status ERROR with "".
                span.setStatus(StatusCode.ERROR, message != null ? message : "");
                // Arrays.copyOf of the empty array passes a new zero-length attribute array.
                traceSpan.recordException(e, Arrays.copyOf(attributes, 0));
                return Unit.INSTANCE;
            case 1:
                Exception e2 = (Exception) argument;
                e2.getClass();
                CoroutineContext coroutineContext2 = this.this$0.getCoroutineContext();
                TraceSpan traceSpan2 = new TraceSpan(SpanContexts.currentSpan(coroutineContext2));
                Attribute[] attributes2 = new Attribute[0];
                OTelSeverity severity2 = OTelSeverity.WARNING;
                Span span2 = traceSpan2.getDelegate();
                if (!span2.isRecording()) {
                    AppLogger.logError("Span.recordAsError called with a non-recording span", e2);
                }
                traceSpan2.setAttribute(new StringKey("severity"), "error");
                message2 = e2.getMessage();
                span2.setStatus(StatusCode.ERROR, message2 != null ? message2 : "");
                traceSpan2.recordException(e2, Arrays.copyOf(attributes2, 0));
                return Unit.INSTANCE;
            default:
                Exception e3 = (Exception) argument;
                e3.getClass();
                CoroutineContext coroutineContext3 = this.this$0.getCoroutineContext();
                TraceSpan traceSpan3 = new TraceSpan(SpanContexts.currentSpan(coroutineContext3));
                Attribute[] attributes3 = new Attribute[0];
                OTelSeverity severity3 = OTelSeverity.WARNING;
                Span span3 = traceSpan3.getDelegate();
                if (!span3.isRecording()) {
                    AppLogger.logError("Span.recordAsError called with a non-recording span", e3);
                }
                traceSpan3.setAttribute(new StringKey("severity"), "error");
                message3 = e3.getMessage();
                span3.setStatus(StatusCode.ERROR, message3 != null ? message3 : "");
                traceSpan3.recordException(e3, Arrays.copyOf(attributes3, 0));
                return Unit.INSTANCE;
        }
    }
}

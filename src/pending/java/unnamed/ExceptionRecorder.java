package unnamed;

import com.telmelia.opentelemetry.api.OTelSeverity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records an exception on the span found in the scope's coroutine context. All three classIds run
 * the same steps.
 */
public final class ExceptionRecorder implements Function1 {
    public final int $r8$classId;
    public final CoroutineScope this$0;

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
                e.getClass();
                CoroutineContext coroutineContext = this.this$0.getCoroutineContext();
                TraceSpan traceSpan = new TraceSpan(TextHelpers.spanFromContext(coroutineContext));
                Attribute[] attributes = new Attribute[0];
                OTelSeverity severity = OTelSeverity.WARNING;
                Span2 span = traceSpan.span;
                // A span that is not recording is only logged, and the recording steps below still
                // run.
                if (!span.isRecording()) {
                    NavConfig navConfig = AppLogger.config;
                    AppLogger.logError("Span.recordAsError called with a non-recording span", e, null);
                }
                // Sets the span's severity attribute to "error" and its status to error.
                traceSpan.setAttribute(new SpanAttributeKey("severity"), "error");
                message = e.getMessage();
                // An exception with a null message gets an empty status description.
                span.setErrorStatus(message != null ? message : "");
                // The attribute array is empty, so the exception is recorded with no extra
                // attributes.
                traceSpan.recordException(e, Arrays.copyOf(attributes, 0));
                return Unit.INSTANCE;
            // Same steps as case 0.
            case 1:
                Exception e2 = (Exception) argument;
                e2.getClass();
                CoroutineContext coroutineContext2 = this.this$0.getCoroutineContext();
                TraceSpan traceSpan2 = new TraceSpan(TextHelpers.spanFromContext(coroutineContext2));
                Attribute[] attributes2 = new Attribute[0];
                OTelSeverity severity2 = OTelSeverity.WARNING;
                Span2 span2 = traceSpan2.span;
                if (!span2.isRecording()) {
                    NavConfig navConfig2 = AppLogger.config;
                    AppLogger.logError("Span.recordAsError called with a non-recording span", e2, null);
                }
                traceSpan2.setAttribute(new SpanAttributeKey("severity"), "error");
                message2 = e2.getMessage();
                span2.setErrorStatus(message2 != null ? message2 : "");
                traceSpan2.recordException(e2, Arrays.copyOf(attributes2, 0));
                return Unit.INSTANCE;
            // Same steps as case 0.
            default:
                Exception e3 = (Exception) argument;
                e3.getClass();
                CoroutineContext coroutineContext3 = this.this$0.getCoroutineContext();
                TraceSpan traceSpan3 = new TraceSpan(TextHelpers.spanFromContext(coroutineContext3));
                Attribute[] attributes3 = new Attribute[0];
                OTelSeverity severity3 = OTelSeverity.WARNING;
                Span2 span3 = traceSpan3.span;
                if (!span3.isRecording()) {
                    NavConfig navConfig3 = AppLogger.config;
                    AppLogger.logError("Span.recordAsError called with a non-recording span", e3, null);
                }
                traceSpan3.setAttribute(new SpanAttributeKey("severity"), "error");
                message3 = e3.getMessage();
                span3.setErrorStatus(message3 != null ? message3 : "");
                traceSpan3.recordException(e3, Arrays.copyOf(attributes3, 0));
                return Unit.INSTANCE;
        }
    }
}

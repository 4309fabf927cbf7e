/*
 * Forwards log events to OpenTelemetry-style log records. handleEvent finds the logger named by
 * destinationName, maps the event level to a Severity and sets a trimmed span name. It copies
 * every attribute as a string, adds error details when a throwable is present and emits the
 * record. deliver and release do nothing, and matches and isReleasable always return true.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;
import io.opentelemetry.api.logs.Severity;

import java.util.Iterator;
import java.util.Map;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

public final class OpenTelemetryLogDestination extends FlowLoggerBase {
    public final String destinationName = "OpenTelemetryLoggerDestination";

    public OpenTelemetryLogDestination(Flow flow) {
        super(flow, SupervisorCoroutineScope.INSTANCE);
    }

    @Override
    public final void deliver(UserAttributes userAttributes) {
    }

    @Override
    public final boolean matches(AppAttributes appAttributes) {
        return true;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isReleasable() {
        return true;
    }

    @Override
    public final void handleEvent(LogEvent logEvent) {
        Severity severity;
        // Looked up by name on every event rather than cached.
        Logger logger = LoggerProvider.getInstance().getLoggers().get(this.destinationName);
        LogRecordBuilder builder = logger.getBuilder();
        // Ordinals 0 to 3 map to DEBUG, INFO, WARN and ERROR; any other ordinal calls
        // WhenBranches.unmatched and returns before anything is emitted.
        int ordinal = logEvent.level.ordinal();
        if (ordinal == 0) {
            severity = Severity.DEBUG;
        } else if (ordinal == 1) {
            severity = Severity.INFO;
        } else if (ordinal == 2) {
            severity = Severity.WARN;
        } else if (ordinal == 3) {
            severity = Severity.ERROR;
        } else {
            WhenBranches.unmatched();
            return;
        }
        builder.setSeverity(severity);
        String spanName = logEvent.spanName;
        if (spanName != null) {
            // The value from StringsKt.R with "span:" is trimmed before use; a null at either step
            // leaves the span name unset.
            String stripped = StringsKt.R(spanName, "span:");
            if (stripped != null) {
                String trimmed = StringsKt.trim(stripped).toString();
                if (trimmed != null) {
                    builder.setSpanName(trimmed);
                }
            }
        }
        Iterator iterator = logEvent.attributes.map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Each map key becomes a STRING attribute key, so keys and values must both be Strings
            // for the casts above to hold.
            AttributeKey attributeKey = AttributeKey.of(AttributeType.STRING, key);
            builder.setAttribute(attributeKey, value);
        }
        Throwable throwable = logEvent.throwable;
        if (throwable != null) {
            // error.type receives the qualified Kotlin class name, error.message the message and
            // error.stacktrace the full trace text.
            String simpleName = Reflection.getOrCreateKotlinClass(throwable.getClass()).getQualifiedName();
            AttributeKey typeKey = AttributeKey.of(AttributeType.STRING, "error.type");
            builder.setAttribute(typeKey, simpleName);
            String message = throwable.getMessage();
            AttributeKey messageKey = AttributeKey.of(AttributeType.STRING, "error.message");
            builder.setAttribute(messageKey, message);
            String stacktrace = ExceptionsKt.stackTraceToString(throwable);
            AttributeKey stacktraceKey = AttributeKey.of(AttributeType.STRING, "error.stacktrace");
            builder.setAttribute(stacktraceKey, stacktrace);
        }
        // Emitting last means the severity, span name and every attribute set above are part of
        // the record.
        builder.emit();
    }
}

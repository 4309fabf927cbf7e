/*
 * Wraps navigation so that each push and pop is traced as an OpenTelemetry span. The constructor
 * hands the given repository to an intercepting delegate, together with two NavigationRule
 * instances built from onPush and onPop. goToScreen and resolveItem each start a span under the
 * current context, make it current while the delegate runs, and add screen arguments as
 * attributes. On any throwable they mark the span as an error and rethrow, and the span is ended
 * in finally either way. getSession reads through the delegate without tracing.
 */
package unnamed;

import com.telmelia.opentelemetry.api.OTelSeverity;

import io.opentelemetry.context.Scope;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TracingNavigator implements SessionRepository {
    public final com.slack.circuitx.navigation.intercepting.a delegate;

    public TracingNavigator(SessionRepository delegate, Function1 onPush, MultiActionLambda onPop) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(onPush, "onPush");
        this.delegate = new com.slack.circuitx.navigation.intercepting.a(delegate, CollectionsKt.listOf(new NavigationRule(onPush), new NavigationRule(onPop)), CollectionsKt.emptyList());
    }

    @Override
    public final boolean goToScreen(ViewStateMarker viewStateMarker) {
        Intrinsics.checkNotNullParameter(viewStateMarker, "viewStateMarker");
        // The span name carries the target's type label, so a screen labelled Settings gives
        // "goToScreen - Settings".
        String str = "goToScreen - " + UiUtilsKt.getTypeLabel(viewStateMarker);
        Tracer t = UiSupport.defaultLogger().tracers().get("co.openphone.instrumentation");
        t.getClass();
        TracingSpanBuilder builder = new TracingSpanBuilder(Objects.requireNonNull(t.spanBuilder(str)));
        // Parenting on the current context nests this span under whatever span is active at the
        // call.
        builder.setParent(CallDiagnosticsUiKt.getCurrentContext());
        CollectionInserter.addAttributes(builder, AppUiUtils2.screenArguments(viewStateMarker));
        TraceSpan b = builder.startSpan();
        RecordingSpan span = b.span;
        try {
            span.getClass();
            // The span is current only inside this block, so spans started by the delegate become
            // its children. Closing the scope restores the previous context before the span ends
            // in finally.
            try (Scope scope = OtelContext.current().with(SpanContextKeys.SPAN, span).makeCurrent()) {
                return delegate.a(viewStateMarker);
            }
        } catch (Throwable e) {
            // Marks the span as failed before rethrowing
            Attribute[] attributes = new Attribute[0];
            OTelSeverity severity = OTelSeverity.WARNING;
            // A non-recording span only triggers a warning; the error attribute, status and
            // exception are still applied.
            if (!span.isRecording()) {
                AppLogCompanion companion = AppLog.Companion;
                AppLog.warn("Span.recordAsError called with a non-recording span", e, null, 4);
            }
            b.setAttribute(new StringAttributeKey("severity"), "error");
            String message = e.getMessage();
            // A null exception message becomes an empty status description.
            span.setErrorStatus(message == null ? "" : message);
            b.recordException(e, Arrays.copyOf(attributes, 0));
            // Rethrown unchanged, so callers see the same failure after it is recorded.
            throw e;
        } finally {
            // Runs on both success and failure, so each started span is ended exactly once.
            b.end();
        }
    }

    @Override
    public final NavStackList getSession() {
        return this.delegate.a.getSession();
    }

    @Override
    public final ViewStateMarker resolveItem(ScopedLifecycle scopeLifecycle) {
        Tracer t = UiSupport.defaultLogger().tracers().get("co.openphone.instrumentation");
        t.getClass();
        TracingSpanBuilder builder = new TracingSpanBuilder(Objects.requireNonNull(t.spanBuilder("popScreen")));
        builder.setParent(CallDiagnosticsUiKt.getCurrentContext());
        TraceSpan b = builder.startSpan();
        RecordingSpan span = b.span;
        try {
            span.getClass();
            try (Scope scope = OtelContext.current().with(SpanContextKeys.SPAN, span).makeCurrent()) {
                ViewStateMarker viewStateMarker = delegate.c(scopeLifecycle);
                // Attributes are added only when the delegate returns a screen; a null result is
                // returned with only the span name recorded.
                if (viewStateMarker != null) {
                    for (Attribute attribute : (List<Attribute>) AppUiUtils2.screenArguments(viewStateMarker)) {
                        b.setAttribute(attribute.key, attribute.value);
                    }
                    // The result attribute holds the string form of the scopeLifecycle argument.
                    b.setAttribute(new StringAttributeKey("result"), String.valueOf(scopeLifecycle));
                }
                return viewStateMarker;
            }
        } catch (Throwable e) {
            // Marks the span as failed before rethrowing
            Attribute[] attributes = new Attribute[0];
            OTelSeverity severity = OTelSeverity.WARNING;
            if (!span.isRecording()) {
                AppLogCompanion companion = AppLog.Companion;
                AppLog.warn("Span.recordAsError called with a non-recording span", e, null, 4);
            }
            b.setAttribute(new StringAttributeKey("severity"), "error");
            String message = e.getMessage();
            span.setErrorStatus(message == null ? "" : message);
            b.recordException(e, Arrays.copyOf(attributes, 0));
            throw e;
        } finally {
            b.end();
        }
    }
}

/*
 * Adds a session id and the current app state as attributes to every started span and every
 * emitted log record. The id is a random UUID made once per instance, so everything passing
 * through one processor shares it. The app state is read from the StateFlow at each call, so each
 * record carries the value current at span start or log emit. End, flush, close and shutdown do
 * nothing, and flush and shutdown report success.
 */
package unnamed;

import com.telmelia.opentelemetry.api.OpenTelemetryAppState;

import io.opentelemetry.api.common.AttributeType;

import java.util.UUID;

import kotlinx.coroutines.flow.StateFlow;

public final class SessionAttributeProcessor implements TraceExporter, LogProcessor {
   public static final SpanAttributeKey SESSION_ID_KEY;
   public static final SpanAttributeKey SESSION_APP_STATE_KEY;
   public final StateFlow appState;
   public final String sessionId;

   static {
      // Both keys are string-typed, and their names match the keys written on log records in
      // onEmit, so spans and logs share attribute names.
      AttributeType type = AttributeType.STRING;
      SESSION_ID_KEY = SpanAttributeKey.create(type, "session.id");
      SESSION_APP_STATE_KEY = SpanAttributeKey.create(type, "session.app.state");
   }

   /**
    * Each new processor starts a new session id; sharing one instance keeps one id across all
    * records.
    */
   public SessionAttributeProcessor(StateFlow appState) {
      String id = UUID.randomUUID().toString();
      this.appState = appState;
      this.sessionId = id;
   }

   /**
    * Left empty; with isEndRequired returning false this method is not needed.
    */
   @Override
   public final void onEnd(io.opentelemetry.sdk.trace.a span) {
   }

   @Override
   public final boolean isEndRequired() {
      return false;
   }

   @Override
   public final void close() {
   }

   /**
    * Nothing is buffered, so there is never work to flush.
    */
   @Override
   public final ExportResult forceFlush() {
      ExportResult result = ExportResult.SUCCESS;
      return result;
   }

   @Override
   public final void onEmit(OtelContext context, WritableLogRecord logRecord) {
      LogAttributes.putAttribute(logRecord, "session.id", this.sessionId);
      // Reads the flow's current value at emit time; its attributeValue becomes the state string.
      LogAttributes.putAttribute(logRecord, "session.app.state", ((OpenTelemetryAppState) this.appState.getValue()).attributeValue);
   }

   @Override
   public final void onStart(OtelContext context, io.opentelemetry.sdk.trace.a span) {
      // The id and the app state read at span start are written on the span through its c method.
      span.c(SESSION_ID_KEY, this.sessionId);
      String state = ((OpenTelemetryAppState) this.appState.getValue()).attributeValue;
      span.c(SESSION_APP_STATE_KEY, state);
   }

   @Override
   public final ExportResult shutdown() {
      ExportResult result = ExportResult.SUCCESS;
      return result;
   }

   /**
    * Only the start hook is needed, since attributes are set when a span begins.
    */
   @Override
   public final boolean isStartRequired() {
      return true;
   }
}

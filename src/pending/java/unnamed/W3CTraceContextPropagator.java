/*
 * Writes the current span into W3C Trace Context headers. The traceparent is 55 characters:
 * version, trace id, span id and flags, separated by dashes. A tracestate is added when the span
 * carries state entries. The static block fixes the field boundaries and fills HEX_DIGITS with
 * two-character lowercase hex strings. Nothing is written for a null context or an invalid span
 * context.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

public final class W3CTraceContextPropagator implements TextMapPropagator {
    public static final List<String> TRACE_HEADERS;
    public static final int TRACE_ID_END;
    public static final int SPAN_ID_END;
    public static final int HEADER_LENGTH;
    public static final W3CTraceContextPropagator INSTANCE;
    public static final HashSet HEX_DIGITS;

    static {
        Logger.getLogger(W3CTraceContextPropagator.class.getName());
        List<String> headers = Collections.unmodifiableList(Arrays.asList("traceparent", "tracestate"));
        TRACE_HEADERS = headers;
        // The trace id starts at 3 and its closing dash sits at 35. The span id starts at 36 and
        // its dash is at 52. Flags fill 53 and 54, for 55 characters in all.
        TRACE_ID_END = 36;
        SPAN_ID_END = 53;
        HEADER_LENGTH = 55;
        W3CTraceContextPropagator w3CTraceContextPropagator = new W3CTraceContextPropagator();
        INSTANCE = w3CTraceContextPropagator;
        HEX_DIGITS = new HashSet();
        for (int i = 0; i < 255; i++) {
            String hexString = Long.toHexString(i);
            if (hexString.length() < 2) {
                // Single hex digits get a leading zero, so 10 becomes "0a".
                hexString = "0".concat(hexString);
            }
            HEX_DIGITS.add(hexString);
        }
    }

    @Override
    public final void write(OtelContext otelContext, Object obj, KeyValueSink keyValueSink) {
        if (otelContext != null) {
            HexCredentials credentials = Span2.fromContext(otelContext).getSpanContext();
            if (credentials.isValid()) {
                char[] chars = TemporaryBuffers.chars(HEADER_LENGTH);
                chars[0] = "00".charAt(0);
                chars[1] = "00".charAt(1);
                chars[2] = '-';
                String token = credentials.getToken();
                // The token is copied from index 3, so a 32-character token ends at 34, just
                // before the dash at TRACE_ID_END - 1.
                token.getChars(0, token.length(), chars, 3);
                int i = TRACE_ID_END;
                chars[i - 1] = '-';
                String code = credentials.getCode();
                code.getChars(0, code.length(), chars, i);
                int i2 = SPAN_ID_END;
                chars[i2 - 1] = '-';
                String str = credentials.getFlags().hexValue;
                chars[i2] = str.charAt(0);
                chars[i2 + 1] = str.charAt(1);
                // Only the first HEADER_LENGTH characters of the buffer become the header value.
                keyValueSink.put(obj, "traceparent", new String(chars, 0, HEADER_LENGTH));
                ArrayTraceState arrayTraceState = credentials.getMetadata();
                if (!arrayTraceState.entries.isEmpty()) {
                    keyValueSink.put(obj, "tracestate", TraceStateParser.toHeaderString(arrayTraceState));
                }
            }
        }
    }

    @Override
    public final Collection entries() {
        return TRACE_HEADERS;
    }

    @Override
    public final String toString() {
        return "W3CTraceContextPropagator";
    }
}

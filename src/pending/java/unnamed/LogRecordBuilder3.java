/*
 * Mutable fields for one OpenTelemetry log record in the disk-buffering proto format:
 * Unix-nanosecond timestamps, severity, body, attributes, trace and span ids, and event name. The
 * fields are public and assigned directly.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue;
import io.opentelemetry.diskbuffering.proto.logs.v1.SeverityNumber;

import okio.ByteString;

public final class LogRecordBuilder3 extends ProtoMessageBuilder {
    public long timeUnixNano;
    public long observedTimeUnixNano;
    public SeverityNumber severityNumber;
    public String severityText;
    public AnyValue body;
    public MutableOnWriteList attributes;
    public int droppedAttributesCount;
    public int flags;
    public ByteString traceId;
    public ByteString spanId;
    public String eventName;
}

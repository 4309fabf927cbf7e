/*
 * Immutable log event record with nine fields: two timestamps, an optional code, compliance and
 * network details, a source extension both as bytes and as text, a timezone offset and experiment
 * identifiers. equals, hashCode and toString each cover all nine fields. They treat the byte array
 * by content and each nullable reference with null-safe checks, so two events built from equal
 * values compare equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent2
extends AbstractLogEvent
{
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final BlobHolder experimentIds;

    public LogEvent2(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, BlobHolder experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    public final boolean equals(Object object) {
        if (object == this) return true;
        if (object instanceof AbstractLogEvent) {
            AbstractLogEvent other = (AbstractLogEvent) object;
            LogEvent2 logEvent2 = (LogEvent2) other;
            // Long values are compared with ==, and references with equals after a null check; the
            // comparison stops at the first field that differs.
            if (this.eventTimeMs == logEvent2.eventTimeMs && (this.eventCode == null ? logEvent2.eventCode == null : this.eventCode.equals(logEvent2.eventCode)) && (this.complianceData == null ? logEvent2.complianceData == null : this.complianceData.equals(logEvent2.complianceData)) && this.eventUptimeMs == logEvent2.eventUptimeMs) {
                byte[] otherSourceExtension = other instanceof LogEvent2 ? ((LogEvent2)other).sourceExtension : logEvent2.sourceExtension;
                // Arrays.equals compares the bytes themselves, so different arrays with the same
                // content still match, and two null arrays also match.
                if (Arrays.equals(this.sourceExtension, otherSourceExtension) && (this.sourceExtensionJsonProto3 == null ? logEvent2.sourceExtensionJsonProto3 == null : this.sourceExtensionJsonProto3.equals(logEvent2.sourceExtensionJsonProto3)) && this.timezoneOffsetSeconds == logEvent2.timezoneOffsetSeconds && (this.networkConnectionInfo == null ? logEvent2.networkConnectionInfo == null : this.networkConnectionInfo.equals(logEvent2.networkConnectionInfo)) && (this.experimentIds == null ? logEvent2.experimentIds == null : this.experimentIds.equals(logEvent2.experimentIds))) return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field's hash is XORed into the running value, which is then multiplied by this
        // constant, so the order of the fields fixes the result.
        int prime = 1000003;
        // Longs are folded by XORing the high half into the low half: for 0x100000001 both halves
        // are 1, they cancel, and the result is 0.
        int timeHash = (int)(this.eventTimeMs ^ this.eventTimeMs >>> 32);
        int codeHash = this.eventCode == null ? 0 : this.eventCode.hashCode();
        int complianceHash = this.complianceData == null ? 0 : this.complianceData.hashCode();
        int uptimeHash = (int)(this.eventUptimeMs ^ this.eventUptimeMs >>> 32);
        // Arrays.hashCode works on content, which agrees with Arrays.equals above, and it returns
        // 0 for a null array.
        int extensionHash = Arrays.hashCode(this.sourceExtension);
        int jsonHash = this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode();
        int offsetHash = (int)(this.timezoneOffsetSeconds ^ this.timezoneOffsetSeconds >>> 32);
        int networkHash = this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode();
        int experimentHash = this.experimentIds == null ? 0 : this.experimentIds.hashCode();
        int hash = (timeHash ^ prime) * prime;
        hash = (hash ^ codeHash) * prime;
        hash = (hash ^ complianceHash) * prime;
        hash = (hash ^ uptimeHash) * prime;
        hash = (hash ^ extensionHash) * prime;
        hash = (hash ^ jsonHash) * prime;
        hash = (hash ^ offsetHash) * prime;
        hash = (hash ^ networkHash) * prime;
        // The last field is only XORed in, with no final multiply.
        return hash ^ experimentHash;
    }

    public final String toString() {
        // Arrays.toString prints the bytes as a list instead of the array's identity, and the
        // label reads LogEvent rather than the class name.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }
}

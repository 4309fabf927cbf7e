/*
 * Immutable log request value: two timestamps, client info, an optional numeric source and source
 * name, and a list of events, with the QoS tier fixed at DEFAULT rather than stored. equals,
 * hashCode and toString each cover every field plus that fixed tier, so requests can differ only
 * in their stored fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;

public final class LogRequest2 extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    /**
     * May be null, as may logSourceName; equals and hashCode handle null for these two, while
     * clientInfo and logEvents are dereferenced directly.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest2(long j, long j2, ClientInfo clientInfo, Integer num, String str, ArrayList arrayList) {
        super();
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any LogRequestBase is cast to LogRequest2 before its fields are read.
            if (obj instanceof LogRequestBase) {
                LogRequest2 logRequest2 = (LogRequest2) (LogRequestBase) obj;
                long otherTime = logRequest2.requestTimeMs;
                if (this.requestTimeMs == otherTime && requestUptimeMs == logRequest2.requestUptimeMs && clientInfo.equals(logRequest2.clientInfo)) {
                    Integer otherSource = logRequest2.logSource;
                    Integer num = this.logSource;
                    if (num == null ? otherSource == null : num.equals(otherSource)) {
                        String otherSourceName = logRequest2.logSourceName;
                        String str = this.logSourceName;
                        if ((str == null ? otherSourceName == null : str.equals(otherSourceName)) && logEvents.equals(logRequest2.logEvents)) {
                            // Compares the fixed DEFAULT tier with itself, so this step passes
                            // whenever the field checks above pass.
                            QosTier tier = QosTier.DEFAULT;
                            if (tier.equals(tier)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded to an int by XORing its high and low halves, so 0x100000005 gives 5
        // ^ 1 = 4; each field is then mixed in by XOR followed by multiplying by 1000003.
        int hashCode = ((((int) (j ^ j >>> 32) ^ 1000003) * 1000003 ^ (int) (j2 >>> 32 ^ j2)) * 1000003 ^ clientInfo.hashCode()) * 1000003;
        Integer num = this.logSource;
        int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode3 = (hashCode2 ^ (str != null ? str.hashCode() : 0)) * 1000003;
        // The constant tier's hash is folded in last, so equal requests still hash equally.
        return (logEvents.hashCode() ^ hashCode3) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource
                + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}

/*
 * An immutable value that holds a crash report, the session id it belongs to and the report's
 * file. Instances are compared, hashed and printed by all three fields.
 */
package unnamed;

import java.io.File;

public final class CrashReportWithSessionId {
    public final File reportFile;
    public final String sessionId;
    public final CrashReportData report;

    public CrashReportWithSessionId(CrashReportData report, String sessionId, File reportFile) {
        this.report = report;
        // sessionId is the only field checked for null; a null id fails construction.
        if (sessionId == null) {
            Preconditions6.throwNullPointer("Null sessionId");
            throw null;
        }
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof CrashReportWithSessionId) {
                CrashReportWithSessionId other = (CrashReportWithSessionId) o;
                if (this.report.equals(other.report)
                        && this.sessionId.equals(other.sessionId)
                        && this.reportFile.equals(other.reportFile)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes in order, starting from the report, with the multiplier 1000003,
        // so equal triples always give equal hashes.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003)
                ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report
                + ", sessionId=" + this.sessionId
                + ", reportFile=" + this.reportFile + "}";
    }
}

/*
 * An immutable value that records one process exit: its identity, reason, importance, memory
 * figures, time and an optional trace file and build-id mapping. equals, hashCode and toString
 * each cover all nine fields. traceFile and buildIdMappingForArch may be null, and each of the
 * three methods handles null for them.
 */
package unnamed;

import java.util.List;

public final class ExitInfoRecord extends AppExitInfo {
  public final int pid;
  public final String processName;
  public final int reasonCode;
  public final int importance;
  public final long pss;
  public final long rss;
  public final long timestamp;
  public final String traceFile;
  public final List buildIdMappingForArch;

  public ExitInfoRecord(
      int pid,
      String processName,
      int reasonCode,
      int importance,
      long pss,
      long rss,
      long timestamp,
      String traceFile,
      List buildIdMappingForArch) {
    this.pid = pid;
    this.processName = processName;
    this.reasonCode = reasonCode;
    this.importance = importance;
    this.pss = pss;
    this.rss = rss;
    this.timestamp = timestamp;
    this.traceFile = traceFile;
    this.buildIdMappingForArch = buildIdMappingForArch;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppExitInfo) {
      ExitInfoRecord other = (ExitInfoRecord) (AppExitInfo) o;
      // processName is compared with equals directly, so it must be non-null; traceFile and the
      // mapping are compared in a null-safe way below.
      if (pid == other.pid
          && processName.equals(other.processName)
          && reasonCode == other.reasonCode
          && importance == other.importance
          && pss == other.pss
          && rss == other.rss
          && timestamp == other.timestamp) {
        String otherTraceFile = other.traceFile;
        if (traceFile == null ? otherTraceFile == null : traceFile.equals(otherTraceFile)) {
          List otherMapping = other.buildIdMappingForArch;
          if (buildIdMappingForArch == null ? otherMapping == null : buildIdMappingForArch.equals(otherMapping)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed into the running hash, which is then multiplied by 1000003.
    int h = ((((pid ^ 1000003) * 1000003 ^ processName.hashCode()) * 1000003 ^ reasonCode) * 1000003 ^ importance)
        * 1000003;
    // Each long is folded to an int by XORing its high and low halves; for example, pss =
    // 4294967301 (2^32+5) gives (int)(pss ^ 1) = 4.
    h = ((((h ^ (int) (pss ^ pss >>> 32)) * 1000003 ^ (int) (rss ^ rss >>> 32)) * 1000003
        ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003 ^ (traceFile == null ? 0 : traceFile.hashCode())) * 1000003;
    // A null mapping, like a null traceFile above, contributes 0.
    return h ^ (buildIdMappingForArch != null ? buildIdMappingForArch.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // finish is given the builder, the mapping and the closing "}" to complete the text.
    return StringBuilderTail.finish(new StringBuilder("ApplicationExitInfo{pid=").append(pid)
        .append(", processName=").append(processName)
        .append(", reasonCode=").append(reasonCode)
        .append(", importance=").append(importance)
        .append(", pss=").append(pss)
        .append(", rss=").append(rss)
        .append(", timestamp=").append(timestamp)
        .append(", traceFile=").append(traceFile)
        .append(", buildIdMappingForArch="), buildIdMappingForArch, "}");
  }
}

/*
 * Immutable value that describes an exception by type, reason, stack frames, optional cause and an
 * overflow count, with equality, hashing and text built from all five fields.
 */
package unnamed;

import java.util.List;

public final class ExceptionSummary extends FrameInfo {

  public final String type;

  public final String reason;

  public final List frames;

  public final FrameInfo causedBy;

  public final int overflowCount;

  public ExceptionSummary(
      String type,
      String reason,
      List frames,
      FrameInfo causedBy,
      int overflowCount) {
    this.type = type;
    this.reason = reason;
    this.frames = frames;
    this.causedBy = causedBy;
    this.overflowCount = overflowCount;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FrameInfo)) {
      return false;
    }
    // type and frames are dereferenced directly, so they must be non-null; reason and causedBy
    // count as equal when both are null.
    ExceptionSummary exceptionSummary = (ExceptionSummary) ((FrameInfo) obj);
    return this.type.equals(exceptionSummary.type)
            && (this.reason != null
                ? this.reason.equals(exceptionSummary.reason)
                : exceptionSummary.reason == null)
            && this.frames.equals(exceptionSummary.frames)
            && (this.causedBy != null
                ? this.causedBy.equals(exceptionSummary.causedBy)
                : exceptionSummary.causedBy == null)
            && this.overflowCount == exceptionSummary.overflowCount;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed into the running value, which is then multiplied by 1000003. A null
    // reason or cause contributes 0, and overflowCount is XORed in last with no final multiply.
    int iHashCode = (this.type.hashCode() ^ 1000003) * 1000003;
    String str = this.reason;
    int iHashCode2 =
        (((iHashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.frames.hashCode())
            * 1000003;
    FrameInfo frameInfo = this.causedBy;
    return ((iHashCode2 ^ (frameInfo != null ? frameInfo.hashCode() : 0)) * 1000003)
        ^ this.overflowCount;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Exception{type=");
    sb.append(this.type);
    sb.append(", reason=");
    sb.append(this.reason);
    sb.append(", frames=");
    sb.append(this.frames);
    sb.append(", causedBy=");
    sb.append(this.causedBy);
    sb.append(", overflowCount=");
    // The count and the closing brace go through appendIntAndString, whose result is the returned
    // text.
    return RequestHelpers.appendIntAndString(this.overflowCount, "}", sb);
  }
}

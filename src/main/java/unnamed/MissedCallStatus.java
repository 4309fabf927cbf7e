/*
 * Immutable value wrapping the reason a call was missed, with equality based on that reason.
 */
package unnamed;

import com.telmelia.graphql.api.type.MissedCallReason;

public final class MissedCallStatus {
  public final MissedCallReason missedCallReason;
  
  public MissedCallStatus(MissedCallReason missedCallReason) {
    this.missedCallReason = missedCallReason;
  }
  
  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (object instanceof MissedCallStatus)
      return (this.missedCallReason == ((MissedCallStatus)object).missedCallReason); 
    return false;
  }
  
  @Override
  public int hashCode() {
    // Requires a non-null reason; with null, hashing throws NullPointerException.
    return this.missedCallReason.hashCode();
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("OnCallStatusMissed(missedCallReason=");
    stringBuilder.append(this.missedCallReason);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}

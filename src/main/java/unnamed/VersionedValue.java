/*
 * Pairs an LDValue with a mutable version counter that starts at 1, compared and hashed by both.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;

import java.util.Objects;

public final class VersionedValue {
  public final LDValue value;
  /**
   * The version is mutable and part of hashCode, so changing it while the object sits in a
   * hash-based collection breaks lookups.
   */
  public long version;
  
  public VersionedValue(LDValue value) {
    this.version = 1L;
    this.value = value;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object instanceof VersionedValue) {
      // Objects.equals lets a null value match another null value.
      return (this.version == ((VersionedValue)object).version && Objects.equals(this.value, ((VersionedValue)object).value));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(this.version, this.value);
  }
  
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("(");
    stringBuilder.append(this.version);
    stringBuilder.append(",");
    stringBuilder.append(this.value);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}

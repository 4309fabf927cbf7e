/*
 * Immutable pair of a quantile and its value, compared and hashed by exact bit patterns.
 */
package unnamed;

public final class QuantileValue {
  public final double quantile;
  public final double value;
  
  public QuantileValue(double quantile, double value) {
    this.quantile = quantile;
    this.value = value;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object == this)
      return true; 
    if (object instanceof QuantileValue) {
      // Comparing bits makes NaN equal NaN and keeps 0.0 and -0.0 apart, unlike ==.
      if (Double.doubleToLongBits(this.quantile) == Double.doubleToLongBits(((QuantileValue)object).quantile)) {
        double d1 = this.value, d2 = ((QuantileValue)object).value;
        if (Double.doubleToLongBits(d1) == Double.doubleToLongBits(d2))
          return true; 
      } 
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    long l2 = Double.doubleToLongBits(this.quantile);
    // Folds the 64 bits into 32 by XORing the high half onto the low half, as Double.hashCode
    // does.
    int i = (int) (Double.doubleToLongBits(this.quantile) ^ l2 >>> 32);
    long l1 = Double.doubleToLongBits(this.value);
    // The quantile hash is mixed with 1000003 (0xF4243) before the value's folded bits are XORed
    // in.
    return i = ((i ^ 0xF4243) * 1000003) ^ (int)(l1 ^ l1 >>> 32L);
  }
  
  @Override
  public String toString() {
    double d1 = this.quantile, d2 = this.value;
    StringBuilder stringBuilder = new StringBuilder(67);
    stringBuilder.append("ImmutableValueAtQuantile{quantile=");
    stringBuilder.append(d1);
    stringBuilder.append(", value=");
    stringBuilder.append(d2);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}

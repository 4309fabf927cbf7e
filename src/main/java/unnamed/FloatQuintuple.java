/*
 * Immutable value of five floats whose equality compares each field through DpValue.isEqual and
 * whose hash folds the fields together in order, first through fifth.
 */
package unnamed;

public final class FloatQuintuple {
  public final float first;
  public final float fifth;
  public final float second;
  public final float third;
  public final float fourth;

  public FloatQuintuple(float first, float second, float third, float fourth, float sixth, float fifth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override
  public final boolean equals(Object other) {
    boolean isEqual;
    // The same reference short-circuits to true; null or any other type gives false.
    if (this != other) {
      if (other != null && other instanceof FloatQuintuple) {
        FloatQuintuple that = (FloatQuintuple)other;
        if (DpValue.isEqual(this.first, that.first) && DpValue.isEqual(this.second, that.second) && DpValue.isEqual(this.third, that.third) && DpValue.isEqual(this.fourth, that.fourth) && DpValue.isEqual(this.fifth, that.fifth)) {
          isEqual = true;
        } else {
          isEqual = false;
        }

        if (isEqual) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Seeds with first's hash times 31, then passes the running value with the next field and
    // multiplier 31 to CodeHelpers.hashFloat, adding fifth's plain hash last.
    return Float.hashCode(this.fifth) + CodeHelpers.hashFloat(this.fourth, CodeHelpers.hashFloat(this.third, CodeHelpers.hashFloat(this.second, Float.hashCode(this.first) * 31, 31), 31), 31);
  }
}

/*
 * Callback that passes targetValue through transform and stores the result in state only when the
 * change is large enough and the current value is inside allowedRange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeValueUpdater implements Function0 {
  public final ClosedFloatingPointRange range;
  public final Function1 transform;
  public final float targetValue;
  public final ValueSetter state;
  public final ClosedFloatingPointRange allowedRange;

  public RangeValueUpdater(ClosedFloatingPointRange range, Function1 transform, float targetValue, ValueSetter state, ClosedFloatingPointRange allowedRange) {
    this.range = range;
    this.transform = transform;
    this.targetValue = targetValue;
    this.state = state;
    this.allowedRange = allowedRange;
  }

  @Override
  public final Object invoke() {
    // The threshold is one thousandth of the range's span. For example, with range 0 to 100 the
    // threshold is 0.1, so a move from 50.0 to 50.05 is ignored.
    float rangeSize = (((Number) this.range.getEndInclusive()).floatValue() - ((Number) this.range.getStart()).floatValue()) / 1000.0f;
    float newValue = ((Number) this.transform.invoke(Float.valueOf(this.targetValue))).floatValue();
    ValueSetter state = this.state;
    boolean bl = Math.abs(newValue - ((Number) state.getValue()).floatValue()) > rangeSize;
    if (bl) {
      ClosedFloatingPointRange closedFloatingPointRange = this.allowedRange;
      Comparable value = (Comparable) state.getValue();
      // The check is made on the value before the update, not on newValue.
      if (closedFloatingPointRange.contains(value)) {
        state.setValue(newValue);
      }
    }
    return Unit.INSTANCE;
  }
}

/*
 * Captures eight values and, when invoked with a Composer2, passes seven of them plus the composer
 * to androidx.compose.material.m.e, returning Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialComposeInvoker implements Function2 {
  public final ComposeModifier state;
  
  public final ToggleColors interactionSource;
  
  public final boolean enabled;
  
  public final float strokeWidth;
  
  public final List steps;
  
  public final float minValue;
  
  public final float maxValue;
  
  /**
   * Used only in invoke, where its lowest bit is forced on before mixing.
   */
  public final int flags;
  
  public MaterialComposeInvoker(ComposeModifier state, ToggleColors interactionSource, boolean enabled, float strokeWidth, List steps, float minValue, float maxValue, int flags) {
    this.state = state;
    this.interactionSource = interactionSource;
    this.enabled = enabled;
    this.strokeWidth = strokeWidth;
    this.steps = steps;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.flags = flags;
  }
  
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    Composer2 composer2 = (Composer2)composerObject;
    ((Number)changedObject).intValue();
    // For flags 6 (binary 110), 6 | 0x1 gives 7, which goes to ComposeHelpers2.mixBits; the result
    // is the last argument of the call.
    int i = ComposeHelpers2.mixBits(this.flags | 0x1);
    androidx.compose.material.m.e(this.state, this.interactionSource, this.enabled, this.strokeWidth, this.steps, this.minValue, this.maxValue, composer2, i);
    return Unit.INSTANCE;
  }
}

/*
 * One function object serving two uses, chosen by mode: mode 0 computes a retry delay through
 * HttpRequestRetryConfig.computeDelay from the stored flag and function, the retry context and an
 * Integer; any other mode renders composeFn through SpacerComposable.renderFunctionWrapper with
 * the composer.
 */
package unnamed;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryDelayFunction implements Function2 {

  public final int mode;

  public final boolean needsReentrantTrigger;
  public final Function2 composeFn;

  public RetryDelayFunction(boolean value, Function2 composeFn, int mode) {
    // This constructor always yields mode 1, the composable branch; the two-argument one below
    // yields mode 0.
    this.mode = 1;
    this.needsReentrantTrigger = value;
    this.composeFn = composeFn;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch(this.mode) {
      case 0:
        return HttpRequestRetryConfig.computeDelay(this.needsReentrantTrigger, this.composeFn, (HttpRetryDelayContext) obj, (Integer) obj2);
      default:
        Composer2 composer = (Composer2) obj;
        SpacerComposable.renderFunctionWrapper(ArgumentFactory.mixBits(1), composer, this.composeFn, this.needsReentrantTrigger);
        return Unit.INSTANCE;
    }
  }

  public RetryDelayFunction(boolean z, Function2 function2) {
    this.mode = 0;
    this.needsReentrantTrigger = z;
    this.composeFn = function2;
  }
}

/*
 * Holds one value supplied for a Compose composition local, together with two flags and a
 * comparison policy. resolve returns null when canOverride is set and otherwise returns the stored
 * value, reporting an error if that value is null.
 */
package unnamed;

public final class ProvidedValue {

  public final androidx.compose.runtime.g compositionLocal;
  public final boolean canOverride;
  public final BinaryPredicate policy;
  public final boolean forceOverride;
  public final Object value;
  public boolean consumed;

  public ProvidedValue(androidx.compose.runtime.g compositionLocal, Object value, boolean explicitNull,
      BinaryPredicate updateUnconditionally,
      boolean isDynamic) {
    this.compositionLocal = compositionLocal;
    this.canOverride = explicitNull;
    this.policy = updateUnconditionally;
    this.forceOverride = isDynamic;
    this.value = value;
    // Every instance starts with consumed set to true.
    this.consumed = true;
  }

  public final Object resolve() {
    // canOverride takes precedence over value: when it is set, resolve returns null even if a
    // value was stored.
    if (this.canOverride) {
      return null;
    } else {
      Object providedValue = this.value;
      if (providedValue != null) {
        return providedValue;
      } else {
        // A null value without canOverride is reported as an error; throwKotlinNothing follows,
        // and the return below is reached only if neither call throws.
        ComposeRuntimeErrors.reportError("Unexpected form of a provided value");
        ResponseHandler.throwKotlinNothing();
        return null;
      }
    }
  }
}

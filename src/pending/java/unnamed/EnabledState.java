/*
 * ScanStepState carrying one immutable enabled flag set at construction.
 */
package unnamed;

public final class EnabledState extends ScanStepState {

  public final boolean enabled;

  public EnabledState(boolean enabled) {
    this.enabled = enabled;
  }
}

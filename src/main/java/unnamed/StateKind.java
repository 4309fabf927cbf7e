/*
 * Defines four shared StateKind constants, IDLE, RUNNING, STOPPED and FAILED, told apart only by
 * the integer code 0 to 3 each is built with.
 */
package unnamed;

import java.util.ArrayList;

public final class StateKind implements AutoCloseable {
  public final int code;

  public StateKind(final int i) {
    this.code = i;
  }

  private final void reset() {
  }

  private final void pause() {
  }

  private final void resume() {
  }

  private final void cancel() {
  }

  public void dispatch(ArrayList arrayList) {
  }

  @Override
  public final void close() {
    int currentCode = code;
  }

  /**
   * equals is not overridden, so comparisons are by reference: new StateKind(0) does not equal
   * IDLE, and callers must use these constants.
   */
  public static final StateKind IDLE = new StateKind(0);
  public static final StateKind RUNNING = new StateKind(1);
  public static final StateKind STOPPED = new StateKind(2);
  public static final StateKind FAILED = new StateKind(3);
  
}

/*
 * Holds a reentrant lock alongside an integer count that starts at zero.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
  public final ReentrantLock lock = new ReentrantLock();
  public int count;

  public LockedCounter() {
    super();
    this.count = 0;
  }
}

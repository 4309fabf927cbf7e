/*
 * Holds a global volatile debug flag and a map shared across threads with weakly held keys, so
 * each entry can be dropped once its key is otherwise unreachable.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakSynchronizedRegistry {

  public static volatile boolean debugEnabled;
  public static final Map registry;

  static {
    // synchronizedMap guards single calls only; iterating over the map still requires locking on
    // it.
    Map map = Collections.synchronizedMap(new WeakHashMap());
    registry = map;
  }
}

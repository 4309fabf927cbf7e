/*
 * Sets a zero constant and passes Kotlin's empty list to ModelUtils2 at class load.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyListHolder4 {

  public static final int DEFAULT_COUNT;

  static {
    // Assigned inside the static block, so the value and the ensureEmptyList call happen together
    // when the class first loads.
    DEFAULT_COUNT = 0;
    ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
  }

}

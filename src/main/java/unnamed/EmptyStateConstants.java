/*
 * Holds a zero starting index and, at class load, passes an empty list to
 * ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyStateConstants {

  public static final int INITIAL_INDEX;

  static {
    INITIAL_INDEX = 0;
    ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
  }
}

/*
 * At class load, sets UNSET to 0 and passes an empty list to ModelUtils2.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class EmptyResultScopes {

  public static final int UNSET;

  static {
    UNSET = 0;
    ModelUtils2.ensureEmptyList(CollectionsKt.emptyList());
  }
}

/*
 * Holds EMPTY_COUNT, fixed at 0, and passes an empty list to HttpResponseUtils.ensureEmptyList
 * once when the class loads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ConstantsHolder {
  public static final int EMPTY_COUNT;

  static {
    EMPTY_COUNT = 0;
    HttpResponseUtils.ensureEmptyList(CollectionsKt.emptyList());
  }
}

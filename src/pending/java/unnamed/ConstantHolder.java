/*
 * Holds NONE as 0; loading the class also passes an empty list to
 * HttpResponseUtils.ensureEmptyList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ConstantHolder {
   public static final int NONE = 0;

   static {
      HttpResponseUtils.ensureEmptyList(CollectionsKt.emptyList());
   }
}

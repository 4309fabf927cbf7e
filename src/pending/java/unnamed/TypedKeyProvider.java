/*
 * Interface with an abstract key function; getType returns SwitchFunction4.action13 unless
 * overridden.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedKeyProvider {
   Function1 getKey();

   default Function1 getType() {
      return SwitchFunction4.action13;
   }
}

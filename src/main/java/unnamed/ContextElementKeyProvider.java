/*
 * Execution context element whose key is one shared anonymous Key, so lookups by that key find it.
 */
package unnamed;

import com.apollographql.apollo.api.ExecutionContext;

public final class ContextElementKeyProvider implements ExecutionContext.Element {
   public static final ExecutionContext.Key key = new ExecutionContext.Key() {};

   @Override
   public final ExecutionContext.Key getKey() {
      return key;
   }
}

/*
 * Single shared empty ContextMap: get finds nothing, minusKey returns this same object, plus
 * returns the given map unchanged, and fold returns the initial value without calling the
 * operation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class EmptyContext implements ContextMap {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final ContextMap minusKey(ContextKey key) {
      key.getClass();
      return this;
   }

   @Override
   public final ContextElement get(ContextKey key) {
      key.getClass();
      return null;
   }

   @Override
   public final ContextMap plus(ContextMap context) {
      context.getClass();
      return context;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return initial;
   }
}

/*
 * A coroutine context element whose handleException has an empty body, so any exception routed to
 * it is dropped; the caller supplies the key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   
   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
   }

   public SilentExceptionHandler(CoroutineContext.Key key) {
      super(key);
   }
}

/*
 * Coroutine exception handler tied to a composition. It attaches composition trace details to the
 * exception first. Then it forwards the exception to the handler in the composition's first
 * context, or else the second context, or else rethrows it unchanged.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final CompositionOwner scope;
   public final androidx.compose.runtime.k composition;

   public ExceptionHandlerElement(CoroutineExceptionHandler.Key key, CompositionOwner scope, androidx.compose.runtime.k composition) {
      super(key);
      this.scope = scope;
      this.composition = composition;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      // Trace details are attached before forwarding, so whichever handler receives the exception
      // also gets them.
      CompositionErrors.attachStackTrace(new DispatchingLambda4(13, this.scope, this.composition), exception);
      androidx.compose.runtime.k composition = this.composition;
      CoroutineContext firstContext = composition.e;
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
      CoroutineExceptionHandler handler = (CoroutineExceptionHandler)firstContext.get(key);
      // The handler in the first context wins, and the second context is consulted only when the
      // first has none.
      if (handler != null) {
         handler.handleException(context, exception);
      } else {
         handler = (CoroutineExceptionHandler)composition.c.get(key);
         if (handler == null) {
            // Neither context has a handler, so the original throwable escapes as it is, without
            // any wrapping exception.
            throw sneakyThrow(exception);
         }

         handler.handleException(context, exception);
      }

   }

   // Rethrows the original throwable without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

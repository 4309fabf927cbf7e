/*
 * Forwards Auth0 authentication results to every listener registered in GlobalSessionRegistry.
 * When none is registered, it keeps the result in GlobalSessionRegistry.currentState as a success
 * or failure state.
 */
package unnamed;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.result.Credentials;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AuthCallbackDispatcher implements AuthCallback2 {
   @Override
   public final void onFailure(Auth0Exception error) {
      // Only AuthenticationException failures are accepted; any other Auth0Exception fails this
      // cast with ClassCastException.
      AuthenticationException exception = (AuthenticationException) error;
      exception.getClass();
      CopyOnWriteArraySet listeners = GlobalSessionRegistry.listeners;
      if (!listeners.isEmpty()) {
         // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed during
         // dispatch do not affect this pass.
         for (Object listener : listeners) {
            ((AuthCallback2) listener).onFailure(exception);
         }
      } else {
         // With no listener registered the result is kept as the current state
         GlobalSessionRegistry.currentState.set(new AuthenticationFailure(exception));
      }
   }

   @Override
   public final void onSuccess(Object result) {
      // Credentials are null-checked before dispatch, so a null result throws instead of reaching
      // listeners or the stored state.
      Credentials credentials = (Credentials) result;
      credentials.getClass();
      CopyOnWriteArraySet listeners = GlobalSessionRegistry.listeners;
      if (!listeners.isEmpty()) {
         for (Object listener : listeners) {
            ((AuthCallback2) listener).onSuccess(credentials);
         }
      } else {
         GlobalSessionRegistry.currentState.set(new AuthenticationSuccess(credentials));
      }
   }
}

/*
 * Callback contract for one network exchange: headers with a status code, raw body bytes,
 * completion, a network failure or an error message.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloNetworkException;

public interface ApolloCallback {
   void onComplete();

   void onBytes(byte[] data);

   void onHeaders(String message, Integer statusCode);

   void onFailure(ApolloNetworkException e);

   void onError(String message);
}

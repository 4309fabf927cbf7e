/*
 * Builds one Play services Api named Auth.PROXY_API from a GphClientBuilder and a new client key.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public abstract class ProxyApiHolder {
   public static final Api PROXY_API;

   static {
      Api.ClientKey key = new Api.ClientKey();
      GphClientBuilder builder = new GphClientBuilder();
      PROXY_API = new Api("Auth.PROXY_API", builder, key);
   }
}

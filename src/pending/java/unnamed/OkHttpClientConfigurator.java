/*
 * Configures an OkHttp client builder in two steps on the same builder: the network config's own
 * configurator runs first, then the auth interceptor config.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class OkHttpClientConfigurator implements ClientConfigurator {
   public final NetworkConfig networkConfig;
   public final AuthInterceptorConfig authInterceptorConfig;

   public OkHttpClientConfigurator(NetworkConfig networkConfig, AuthInterceptorConfig authInterceptorConfig) {
      super();
      this.networkConfig = networkConfig;
      this.authInterceptorConfig = authInterceptorConfig;
   }

   @Override
   public void configure(OkHttpClient.Builder builder) {
      // The auth step runs second and sees the builder as the network step left it.
      this.networkConfig.okHttpConfigurator.configure(builder);
      this.authInterceptorConfig.configure(builder);
   }
}

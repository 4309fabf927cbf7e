/*
 * Dependency source that builds a new instance on each get call from a session config held in a
 * wrapper and from three injected providers. get reads the config from the wrapper's instance
 * field without a provider call, then resolves the other three and casts them to a
 * settings-package type, a CoroutineContext and an ActivityLifecycleObserver2. It passes all four
 * values to the constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SessionInitiatorProvider implements DependencySource {
   public final ProviderWrapper sessionsConfig;
   public final ExtendedMarker settingsProvider;
   public final ExtendedMarker contextProvider;
   public final ExtendedMarker scopeProvider;

   public SessionInitiatorProvider(ProviderWrapper sessionsConfig, ExtendedMarker settingsProvider, ExtendedMarker contextProvider, ExtendedMarker scopeProvider) {
      this.sessionsConfig = sessionsConfig;
      this.settingsProvider = settingsProvider;
      this.contextProvider = contextProvider;
      this.scopeProvider = scopeProvider;
   }

   @Override
   public final Object get() {
      SessionConfig config = (SessionConfig)this.sessionsConfig.instance;
      com.google.firebase.sessions.settings.b settings = (com.google.firebase.sessions.settings.b)this.settingsProvider.get();
      CoroutineContext context = (CoroutineContext)this.contextProvider.get();
      ActivityLifecycleObserver2 observer = (ActivityLifecycleObserver2)this.scopeProvider.get();
      return new com.google.firebase.sessions.a(config, settings, context, observer);
   }
}

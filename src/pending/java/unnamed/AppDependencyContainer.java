/*
 * Builds app-wide objects on demand and keeps them in one registry whose payload is a
 * ConcurrentHashMap keyed by fully qualified class-name strings. Some accessors hand the
 * registry's getOrCompute a factory that carries a selector number. Others do the lookup inline:
 * they read the map, and on a miss they lock the map, read it again, then create and store the
 * object. applicationScope depends on coroutineDispatchers, so calling it first also creates the
 * dispatchers. Every constructor argument goes straight to AppModule, and provide exposes the same
 * registry through ScopedProviderHolder.
 */
package unnamed;

import android.app.Application;

import com.telmelia.di.kotlininject.ComponentFactory;
import com.telmelia.di.kotlininject.LazyProvider;
import com.telmelia.identity.auth.OpenPhoneAuth;
import com.telmelia.identity.workspace.WorkspaceManager;

import io.ktor.client.engine.HttpClientEngine;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

public final class AppDependencyContainer extends AppModule implements ScopedProviderHolder {
   /**
    * Single store behind every accessor here; the inline lookups cast its payload to
    * ConcurrentHashMap and lock on that same map object, so it must stay that map for their
    * locking to coordinate.
    */
   public final ObfuscatedHolder registry = new ObfuscatedHolder(0);

   /**
    * All 22 arguments go to AppModule in this order. Several share a type (three LazyProvider, two
    * each of PreferencesStore, ClientProvider and ClockSource), so the compiler will not catch two
    * of them being swapped.
    */
   public AppDependencyContainer(Application application, AppEnvironment environment, ComponentFactory componentFactory,
         NetworkConfig networkConfig, FeatureFlags featureFlags, UserSessionStore sessionStore, PreferencesStore preferences,
         ClientProvider clientProvider, AnalyticsTracker analyticsTracker, RemoteConfig remoteConfig, StateFlow stateFlow,
         LazyProvider lazyProvider, LazyProvider secondLazyProvider, LocaleProvider localeProvider, LocaleSettings localeSettings,
         LazyProvider thirdLazyProvider, HeaderSource headerSource, PreferencesStore secondaryPreferences, ClockSource clock,
         ClientProvider secondaryClientProvider, ClockSource secondaryClock, DatabaseFactory databaseFactory) {
      super(application, environment, componentFactory, networkConfig, featureFlags, sessionStore, preferences, clientProvider,
            analyticsTracker, remoteConfig, stateFlow, lazyProvider, secondLazyProvider, localeProvider, localeSettings,
            thirdLazyProvider, headerSource, secondaryPreferences, clock, secondaryClientProvider, secondaryClock, databaseFactory);
   }

   @Override
   public final ObfuscatedHolder provide() {
      return this.registry;
   }

   public final GraphQlClient apolloClient() {
      // The key names Apollo's ApolloClient class but the result is cast to GraphQlClient, so
      // whatever is stored under this key must be assignable to GraphQlClient or a
      // ClassCastException follows.
      ContainerInstanceFactory factory = new ContainerInstanceFactory(this, 16);
      return (GraphQlClient) this.registry.getOrCompute("com.apollographql.apollo.ApolloClient", factory);
   }

   // Double-checked lookup: the instance is created once under the map's lock.
   public final ApplicationScope applicationScope() {
      ObfuscatedHolder registry = this.registry;
      // Fast path: a lock-free read from the concurrent map returns an existing scope without
      // synchronizing.
      Object cached = ((ConcurrentHashMap) registry.payload).get("com.telmelia.concurrency.ApplicationCoroutineScope");
      Object result;
      if (cached == null) {
         synchronized ((ConcurrentHashMap) registry.payload) {
            // Read again under the lock because another thread may have stored a scope between the
            // first read and taking the lock; skipping this could create two scopes.
            Object created = ((ConcurrentHashMap) registry.payload).get("com.telmelia.concurrency.ApplicationCoroutineScope");
            if (created == null) {
               // coroutineDispatchers() locks the same map again; Java monitors are reentrant, so
               // this nested lock on the same thread does not deadlock, and the dispatchers are
               // cached before the scope.
               created = AppComponent.createApplicationScope(coroutineDispatchers());
               ((ConcurrentHashMap) registry.payload).put("com.telmelia.concurrency.ApplicationCoroutineScope", created);
            }
            result = ObfuscatedHolder.unwrapNull(created);
         }
      } else {
         result = ObfuscatedHolder.unwrapNull(cached);
      }
      return (ApplicationScope) result;
   }

   public final OpenPhoneAuth authClient() {
      // Each accessor pairs its key string with its own selector (16, 17, 11, 18, 19); the cast
      // after getOrCompute assumes the factory built that key's type, so a key and its selector
      // must change together.
      ContainerInstanceFactory factory = new ContainerInstanceFactory(this, 17);
      return (OpenPhoneAuth) this.registry.getOrCompute("com.telmelia.identity.auth.OpenPhoneAuth", factory);
   }

   public final CoroutineDispatchers coroutineDispatchers() {
      ObfuscatedHolder registry = this.registry;
      // getClass() only forces a NullPointerException if the registry is null.
      registry.getClass();
      Object cached = ((ConcurrentHashMap) registry.payload).get("com.telmelia.concurrency.CoroutineDispatchers");
      Object result;
      if (cached == null) {
         synchronized ((ConcurrentHashMap) registry.payload) {
            Object created = ((ConcurrentHashMap) registry.payload).get("com.telmelia.concurrency.CoroutineDispatchers");
            if (created == null) {
               // Groups the Main, IO and Default dispatchers in that order; after the first call
               // every caller, applicationScope included, gets this same instance.
               created = new CoroutineDispatchers(Dispatchers.getMain(), Dispatchers.getIO(), Dispatchers.getDefault());
               ((ConcurrentHashMap) registry.payload).put("com.telmelia.concurrency.CoroutineDispatchers", created);
            }
            result = ObfuscatedHolder.unwrapNull(created);
         }
      } else {
         result = ObfuscatedHolder.unwrapNull(cached);
      }
      return (CoroutineDispatchers) result;
   }

   public final HttpHeaderProvider graphQLHeaderProvider() {
      ContainerInstanceFactory factory = new ContainerInstanceFactory(this, 11);
      return (HttpHeaderProvider) this.registry.getOrCompute("com.telmelia.graphql.headers.GraphQLHeaderProvider", factory);
   }

   public final HttpClientEngine httpClientEngine() {
      ObfuscatedHolder registry = this.registry;
      registry.getClass();
      Object cached = ((ConcurrentHashMap) registry.payload).get("io.ktor.client.engine.HttpClientEngine");
      Object result;
      if (cached == null) {
         synchronized ((ConcurrentHashMap) registry.payload) {
            Object created = ((ConcurrentHashMap) registry.payload).get("io.ktor.client.engine.HttpClientEngine");
            if (created == null) {
               // Falls back to the default engine when none was supplied.
               Object engine = httpClientEngine;
               // The inherited field is read only when this key is first filled; once an engine is
               // stored, a later change to that field is never seen here.
               created = engine == null ? HttpEngines.defaultEngine : engine;
               ((ConcurrentHashMap) registry.payload).put("io.ktor.client.engine.HttpClientEngine", created);
            }
            result = ObfuscatedHolder.unwrapNull(created);
         }
      } else {
         result = ObfuscatedHolder.unwrapNull(cached);
      }
      return (HttpClientEngine) result;
   }

   public final UnitEventChannel taskListRefreshSignal() {
      ObfuscatedHolder registry = this.registry;
      registry.getClass();
      // The backticks are literal characters of the key, so any other lookup of this signal must
      // spell the key the same way, backticks included.
      Object cached = ((ConcurrentHashMap) registry.payload).get("com.telmelia.featurev2.tasklist.`data`.TaskListRefreshSignal");
      Object result;
      if (cached == null) {
         synchronized ((ConcurrentHashMap) registry.payload) {
            Object created = ((ConcurrentHashMap) registry.payload)
                  .get("com.telmelia.featurev2.tasklist.`data`.TaskListRefreshSignal");
            if (created == null) {
               // Created once under the lock, so every caller shares one channel instance.
               created = new UnitEventChannel();
               ((ConcurrentHashMap) registry.payload).put("com.telmelia.featurev2.tasklist.`data`.TaskListRefreshSignal", created);
            }
            result = ObfuscatedHolder.unwrapNull(created);
         }
      } else {
         result = ObfuscatedHolder.unwrapNull(cached);
      }
      return (UnitEventChannel) result;
   }

   public final UnreadCountsInvalidator unreadCountsInvalidation() {
      // Unlike the other factory-based accessors, this factory gets no container reference, only
      // the selector 8.
      InstanceFactory factory = new InstanceFactory(8);
      return (UnreadCountsInvalidator) this.registry.getOrCompute("com.telmelia.featurev2.avatar.`data`.UnreadCountsInvalidation", factory);
   }

   public final UserScopedSettings userScopedSettings() {
      ContainerInstanceFactory factory = new ContainerInstanceFactory(this, 18);
      return (UserScopedSettings) this.registry.getOrCompute("com.telmelia.inject.UserScopedSettings", factory);
   }

   public final WorkspaceManager workspaceManager() {
      ContainerInstanceFactory factory = new ContainerInstanceFactory(this, 19);
      return (WorkspaceManager) this.registry.getOrCompute("com.telmelia.identity.workspace.WorkspaceManager", factory);
   }
}

/*
 * Creates backends lazily by name and caches each one for reuse. A factory is looked up by name
 * through the delegating holder, and the new backend gets a context built from the stored
 * settings' context, its two time sources and the name. The lookup and creation run under the
 * instance lock, so two threads asking for the same name never both create it.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
  public final HashMap backends;

  public final DelegatingHolder factoryRegistry;

  public final AppSettings dependencies;

  /**
   * Returns null when no factory exists for the name, and nothing is cached then, so a later call
   * looks the factory up again.
   */
  public final BackendHandle getOrCreateBackend(String backendName) {
    synchronized (this) {
      HashMap currentBackends = this.backends;
      if (!currentBackends.containsKey(backendName)) {
        DelegatingHolder registry = this.factoryRegistry;
        CctBackendFactory factory = registry.loadBackend(backendName);
        if (factory == null) return null;
        AppSettings arg = this.dependencies;
        BackendHandle result = factory.create(new BackendContext((Context) arg.context, (TimeSource) arg.primaryTimeSource, (TimeSource) arg.secondaryTimeSource, backendName));
        this.backends.put(backendName, result);
        return result;
      } else {
        BackendHandle created = (BackendHandle) this.backends.get(backendName);
        return created;
      }
    }
  }

  public BackendRegistry(Context context, AppSettings dependencies) {
    // The holder gets the application context as primary and null as secondary, which is what its
    // loadBackend later works from.
    DelegatingHolder registry = new DelegatingHolder();
    registry.secondary = null;
    registry.primary = context;
    HashMap backends = new HashMap();
    this.backends = backends;
    this.factoryRegistry = registry;
    this.dependencies = dependencies;
  }
}

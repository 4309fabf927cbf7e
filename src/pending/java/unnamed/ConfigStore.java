/*
 * Process-wide singleton that maps a setting name to a ConfigSetting holding the value and its
 * ConfigOrigin. put builds that ConfigSetting and stores it in the current map under the name. The
 * static block fills the map before INSTANCE is published, and UPDATER allows atomic swaps of the
 * whole map field.
 */
package unnamed;

import com.datadog.trace.api.ConfigOrigin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ConfigStore {
    public static final ConfigStore INSTANCE;
    public static final AtomicReferenceFieldUpdater UPDATER;
    // named "a" because the updater below looks it up by that name
    public volatile Map a;

    static {
        ConfigStore configStore = new ConfigStore();
        configStore.a = new ConcurrentHashMap();
        INSTANCE = configStore;
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConfigStore.class, Map.class, "a");
    }

    public final void put(String str, Object obj, ConfigOrigin configOrigin) {
        ConfigSetting configSetting = new ConfigSetting(str, obj, configOrigin);
        this.a.put(str, configSetting);
    }
}

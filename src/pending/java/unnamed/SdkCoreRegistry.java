/*
 * Process-wide registry of SDK cores keyed by name, where a null name means the default.
 * initialize builds, configures and starts a core, then stores it under the default name unless
 * one is already there or no instance id could be derived. getInstance never returns null and
 * falls back to a no-op core with a warning; stop removes the default core and shuts it down. All
 * three lock the shared registry object, so they never interleave.
 */
package unnamed;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;
import com.datadog.android.privacy.TrackingConsent;
import com.telmelia.BaseApplication;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public abstract class SdkCoreRegistry {
    public static final RecentEmojiStore registry = new RecentEmojiStore(ConfigConstants.DEFAULTS, 14);
    public static final FontResolver instanceIdHelper = new FontResolver(28);
    public static final int UNBOUNDED;

    static {
        UNBOUNDED = Integer.MAX_VALUE;
    }

    public static final EventTracker getInstance(String instanceName) {
        EventTracker tracker;
        RecentEmojiStore recentEmojiStore = registry;
        synchronized (recentEmojiStore) {
            if (instanceName == null) {
                instanceName = "_dd.sdk_core.default";
            }
            // A missing name logs a user-facing warning carrying the name and a freshly captured
            // stack trace, then yields NoOpSdkCore.INSTANCE.
            tracker = (EventTracker) ((LinkedHashMap) recentEmojiStore.instances).get(instanceName);
            if (tracker == null) {
                ConversionUtils.logInternal(
                        ConfigConstants.DEFAULTS,
                        InternalLogger$Level.WARN,
                        InternalLogger$Target.USER,
                        new DispatchingLambda4(28, instanceName, new Throwable().fillInStackTrace()),
                        null,
                        null,
                        56);
                tracker = NoOpSdkCore.INSTANCE;
            }
        }
        return tracker;
    }

    public static final void initialize(BaseApplication context, DatadogConfiguration configuration) {
        TrackingConsent consent = TrackingConsent.GRANTED;
        RecentEmojiStore recentEmojiStore = registry;
        synchronized (recentEmojiStore) {
            // A second initialize while the default core exists only logs a warning and returns.
            if ((EventTracker) ((LinkedHashMap) recentEmojiStore.instances).get("_dd.sdk_core.default") != null) {
                ConversionUtils.logInternal(
                        ConfigConstants.DEFAULTS,
                        InternalLogger$Level.WARN,
                        InternalLogger$Target.USER,
                        new SerializerFactory(26),
                        null,
                        null,
                        56);
                return;
            }
            // The instance id comes from the text "null/" followed by the client token, passed
            // through FontResolver.sha256Hex. A null result logs an error and registers nothing.
            String source = "null/" + configuration.coreConfig.credentials.clientToken;
            String instanceId = FontResolver.sha256Hex(source);
            if (instanceId == null) {
                ConversionUtils.logInternal(
                        ConfigConstants.DEFAULTS,
                        InternalLogger$Level.ERROR,
                        InternalLogger$Target.USER,
                        new SerializerFactory(27),
                        null,
                        null,
                        56);
                return;
            }
            // The core is configured and its worker started before it is stored in the map.
            SdkCore sdkCore = new SdkCore(context, instanceId, "_dd.sdk_core.default");
            sdkCore.configure(configuration);
            sdkCore.getCore().worker.start();
            Map instances = (LinkedHashMap) recentEmojiStore.instances;
            // When the default name is already present, the new core is not stored and a warning
            // goes through the registry's logger.
            if (instances.containsKey("_dd.sdk_core.default")) {
                ConversionUtils.logInternal(
                        (SdkLogger) recentEmojiStore.logger,
                        InternalLogger$Level.WARN,
                        InternalLogger$Target.USER,
                        new InstanceMessage("_dd.sdk_core.default", 3),
                        null,
                        null,
                        56);
            } else {
                instances.put("_dd.sdk_core.default", sdkCore);
            }
        }
    }

    public static void stop() {
        RecentEmojiStore recentEmojiStore = registry;
        synchronized (recentEmojiStore) {
            // Removing the entry first means later getInstance calls get the no-op core and
            // initialize may run again. Only a real SdkCore is shut down.
            EventTracker tracker =
                    (EventTracker) ((LinkedHashMap) recentEmojiStore.instances).remove("_dd.sdk_core.default");
            SdkCore sdkCore = tracker instanceof SdkCore ? (SdkCore) tracker : null;
            if (sdkCore != null) {
                sdkCore.shutdown();
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}

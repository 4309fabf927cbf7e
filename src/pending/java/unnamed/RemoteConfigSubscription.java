package unnamed;

import com.amplitude.core.remoteconfig.RemoteConfigClient;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Handles thread-safe notification of a subscriber with the latest config version.
 */
public final class RemoteConfigSubscription {
    public final com.amplitude.core.remoteconfig.a remoteConfig;
    /**
     * A weak reference keeps this subscription from holding the subscriber alive. Once it is
     * collected, notifications do nothing.
     */
    public final WeakReference subscriberRef;
    public final Object lock;
    public final AtomicBoolean pending;
    public final AtomicLong lastDeliveredVersion;

    public RemoteConfigSubscription(com.amplitude.core.remoteconfig.a remoteConfig, Subscriber subscriber) {
        this.remoteConfig = remoteConfig;
        subscriberRef = new WeakReference<>(subscriber);
        lock = new Object();
        pending = new AtomicBoolean(false);
        // Starting at Long.MIN_VALUE means the first version received is always delivered.
        lastDeliveredVersion = new AtomicLong(Long.MIN_VALUE);
    }

    /**
     * Notifies the subscriber of config updates if the remote version is newer than the last
     * delivered one.
     *
     * @param configVersionMap The actual config.
     * @param localConfigVersion Passed on to the subscriber call as the last-modified value.
     * @param remoteConfigVersion The version of the remote config.
     */
    public final void notifySubscribers(
        LinkedHashMap configVersionMap,
        long localConfigVersion,
        long remoteConfigVersion
    ) {
        Subscriber subscriber = (Subscriber) subscriberRef.get();
        if (subscriber == null) {
            return;
        }

        // The compare, the update and the callback all run under one lock. Two concurrent calls
        // with the same version deliver only once, and callbacks never overlap.
        synchronized (lock) {
            // The comparison is strictly greater. After version 5 is delivered, a later 5 or a 4
            // is dropped.
            if (remoteConfigVersion > lastDeliveredVersion.get()) {
                lastDeliveredVersion.set(remoteConfigVersion);
                pending.set(true);
                invokeSubscriber(
                    subscriber,
                    configVersionMap,
                    RemoteConfigClient.Source.REMOTE,
                    localConfigVersion
                );
            }
        }
    }

    public final void invokeSubscriber(
        Subscriber subscriber,
        Map config,
        RemoteConfigClient.Source source,
        Long lastModified
    ) {
        try {
            // Callback exceptions are logged and swallowed. The version was already recorded, so a
            // failed delivery is not retried.
            subscriber.onConfigUpdate(config, source);
        } catch (Exception e) {
            remoteConfig.h.error("Exception in subscriber callback: " + e.getMessage());
        }
    }
}

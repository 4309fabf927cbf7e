/*
 * Context and config are stored but never read, and startWaitSeconds is ignored, whereas the real
 * SDK fetches flags with them and blocks up to that many seconds.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import java.io.Closeable;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Stand-in for the LaunchDarkly Android client (com.launchdarkly:launchdarkly-android-client-sdk,
 * which the registry does not serve), as a release toggle: it talks to no service, so every flag
 * evaluates to the default the caller passes, and init and identify complete at once.
 */
public class LDClient implements Closeable {
    private static volatile LDClient instance;

    private final LDConfig config;
    private volatile LDContext context;

    private LDClient(LDConfig config, LDContext context) {
        this.config = config;
        this.context = context;
    }

    public static Future<LDClient> init(Application application, LDConfig config, LDContext context) {
        return CompletableFuture.completedFuture(create(config, context));
    }

    public static LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        return create(config, context);
    }

    private static synchronized LDClient create(LDConfig config, LDContext context) {
        if (instance == null) {
            instance = new LDClient(config, context);
        } else {
            instance.context = context;
        }
        return instance;
    }

    public static LDClient get() throws LaunchDarklyException {
        LDClient client = instance;
        if (client == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        }
        return client;
    }

    public Future<Void> identify(LDContext context) {
        this.context = context;
        return CompletableFuture.completedFuture(null);
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return defaultValue;
    }

    public int intVariation(String flagKey, int defaultValue) {
        return defaultValue;
    }

    public String stringVariation(String flagKey, String defaultValue) {
        return defaultValue;
    }

    public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) {
        return LDValue.normalize(defaultValue);
    }

    public Map<String, LDValue> allFlags() {
        return Collections.emptyMap();
    }

    @Override
    public void close() {
        synchronized (LDClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}

package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.android.integrations.ServiceEndpointsBuilder;

/** Stand-in (see LDClient): factory of the configuration builders. */
public abstract class Components {
    private Components() {
    }

    public static ServiceEndpointsBuilder serviceEndpoints() {
        return new ServiceEndpointsBuilder();
    }
}

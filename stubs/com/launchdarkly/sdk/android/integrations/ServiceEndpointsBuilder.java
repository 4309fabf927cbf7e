/*
 * Each setter only stores its URI and returns the same builder.
 */
package com.launchdarkly.sdk.android.integrations;

import java.net.URI;

/** Stand-in (see com.launchdarkly.sdk.android.LDClient): the service base URIs. */
public final class ServiceEndpointsBuilder {
    URI streamingBaseUri;
    URI pollingBaseUri;
    URI eventsBaseUri;

    public ServiceEndpointsBuilder streaming(URI streamingBaseUri) {
        this.streamingBaseUri = streamingBaseUri;
        return this;
    }

    public ServiceEndpointsBuilder polling(URI pollingBaseUri) {
        this.pollingBaseUri = pollingBaseUri;
        return this;
    }

    public ServiceEndpointsBuilder events(URI eventsBaseUri) {
        this.eventsBaseUri = eventsBaseUri;
        return this;
    }
}

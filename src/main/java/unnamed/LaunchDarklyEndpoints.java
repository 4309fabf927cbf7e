/*
 * Holds three fixed base URIs, parsed once at class load, for the mobile, client SDK and streaming
 * hosts.
 */
package unnamed;

import java.net.URI;

public abstract class LaunchDarklyEndpoints {
    public static final URI mobileUri = URI.create("https://mobile.launchdarkly.com");
    public static final URI sdkUri = URI.create("https://clientsdk.launchdarkly.com");
    public static final URI streamUri = URI.create("https://clientstream.launchdarkly.com");
}

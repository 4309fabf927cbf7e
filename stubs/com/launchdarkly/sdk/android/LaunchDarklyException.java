package com.launchdarkly.sdk.android;

/** Stand-in (see LDClient): the SDK's checked exception. */
public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}

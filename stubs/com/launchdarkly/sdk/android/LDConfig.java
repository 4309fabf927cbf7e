/*
 * Builder values pass into the config unchecked, and AutoEnvAttributes.Enabled adds nothing here,
 * unlike the real SDK, which then adds device and app attributes to contexts.
 */
package com.launchdarkly.sdk.android;

import com.launchdarkly.logging.LDLogAdapter;
import com.launchdarkly.logging.LDLogLevel;
import com.launchdarkly.sdk.android.integrations.ServiceEndpointsBuilder;

/** Stand-in (see LDClient): the client's configuration, built through its Builder. */
public final class LDConfig {
    final String mobileKey;
    final ServiceEndpointsBuilder serviceEndpoints;
    final LDLogAdapter logAdapter;
    final LDLogLevel logLevel;

    LDConfig(Builder builder) {
        this.mobileKey = builder.mobileKey;
        this.serviceEndpoints = builder.serviceEndpoints;
        this.logAdapter = builder.logAdapter;
        this.logLevel = builder.logLevel;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static final class Builder {
        public enum AutoEnvAttributes { Enabled, Disabled }

        private final AutoEnvAttributes autoEnvAttributes;
        private String mobileKey;
        private ServiceEndpointsBuilder serviceEndpoints = Components.serviceEndpoints();
        private LDLogAdapter logAdapter = LDAndroidLogging.adapter();
        private LDLogLevel logLevel = LDLogLevel.INFO;

        public Builder(AutoEnvAttributes autoEnvAttributes) {
            this.autoEnvAttributes = autoEnvAttributes;
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder serviceEndpoints(ServiceEndpointsBuilder serviceEndpoints) {
            this.serviceEndpoints = serviceEndpoints;
            return this;
        }

        public Builder logAdapter(LDLogAdapter logAdapter) {
            this.logAdapter = logAdapter;
            return this;
        }

        public Builder logLevel(LDLogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(this);
        }
    }
}

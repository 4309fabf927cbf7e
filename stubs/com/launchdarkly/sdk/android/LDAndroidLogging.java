package com.launchdarkly.sdk.android;

import com.launchdarkly.logging.LDLogAdapter;
import com.launchdarkly.logging.Logs;

/** Stand-in (see LDClient): the SDK's log adapter, here java.util.logging. */
public abstract class LDAndroidLogging {
    private LDAndroidLogging() {
    }

    public static LDLogAdapter adapter() {
        return Logs.toJavaUtilLogging();
    }
}

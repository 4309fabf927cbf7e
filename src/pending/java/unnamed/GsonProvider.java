/*
 * Shared Gson instance, created at class load, that handles IntentCode values with IntentCode's
 * own type adapter and everything else with Gson defaults.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.launchdarkly.sdk.internal.fdv2.payloads.IntentCode;

public abstract class GsonProvider {
    public static final Gson gson = new GsonBuilder().registerTypeAdapter(IntentCode.class, new IntentCode.IntentCodeTypeAdapter()).create();
}

/*
 * Reads the resources configuration from a context and returns the integer that ErrorLogger
 * derives from it.
 */
package unnamed;

import android.content.Context;

public final class ConfigurationHelper {
    public static final ConfigurationHelper INSTANCE = new ConfigurationHelper();

    public final int getSizeClass(Context context) {
        var configuration = context.getResources().getConfiguration();

        return ErrorLogger.fromConfiguration(configuration);
    }
}

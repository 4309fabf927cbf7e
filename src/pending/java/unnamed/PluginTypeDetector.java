/*
 * Runs once, at class initialization. It stores the e string of the first plugin type whose c
 * loads via Class.forName, or null if none loads.
 */
package unnamed;

import com.stripe.android.core.utils.PluginDetector$PluginType;

public final class PluginTypeDetector {
    public static final String detectedPlugin;

    static {
        PluginDetector$PluginType detectedType = null;

        // Entries are tried in the order of n; the first match wins.
        for (Object entry : PluginDetector$PluginType.n) {
            PluginDetector$PluginType pluginType = (PluginDetector$PluginType) entry;
            try {
                Class.forName(pluginType.c);
                detectedType = pluginType;
                break;
            } catch (ClassNotFoundException e) {
                // Not on the classpath; try the next plugin type
            }
        }

        detectedPlugin = (detectedType != null) ? detectedType.e : null;
    }
}

/*
 * Navigation listener that logs a SCREEN_VIEW analytics event named after each new destination's
 * label.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.telmelia.logging.logger.event.AnalyticsEvent;

public final class ScreenViewLogger implements NavController.OnDestinationChangedListener {
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        CharSequence charSequence = destination.getLabel();
        // Only labels that are plain Strings are logged; a null label or any other CharSequence
        // type is skipped without notice.
        String str = charSequence instanceof String ? (String) charSequence : null;
        if (str != null) {
            AppLogger.logEvent(str, AnalyticsEvent.Type.SCREEN_VIEW);
        }
    }
}

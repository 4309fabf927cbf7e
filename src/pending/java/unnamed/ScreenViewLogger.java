package unnamed;

import android.os.Bundle;

import com.telmelia.logging.logger.event.AnalyticsEvent$Type;

public final class ScreenViewLogger implements BundleCallback {
    @Override
    public final void deliver(gwa navController, twa navBackStackEntry, Bundle bundle) {
        CharSequence charSequence = navBackStackEntry.n;
        // Only a String value is logged as the screen view name. Null or other CharSequence types
        // log nothing.
        String str = charSequence instanceof String ? (String) charSequence : null;
        if (str != null) {
            AnalyticsEvent$Logger analyticsEvent$Logger = AppLogger.config;
            EventPropertiesBlock eventPropertiesBlock = new EventPropertiesBlock(0);
            AppLogger.logEvent(str, AnalyticsEvent$Type.SCREEN_VIEW, eventPropertiesBlock);
        }
    }
}

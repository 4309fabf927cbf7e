/*
 * Casts a handle passed as Object to the platform LocaleManager and forwards it to that manager's
 * application-locale setter and getter.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleManagerCompat {
    public static void setApplicationLocales2(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}

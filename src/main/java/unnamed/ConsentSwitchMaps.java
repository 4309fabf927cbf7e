/*
 * Builds a table, sized to the number of TrackingConsent constants, that gives switch statements
 * over TrackingConsent a case number for each slot: slots 2, 0 and 1 get 1, 2 and 3.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

public abstract class ConsentSwitchMaps {
    public static final int[] $SwitchMap$com$datadog$android$privacy$TrackingConsent;

    static {
        // Each slot is set in its own try block, so a NoSuchFieldError leaves only that slot at 0
        // and the others are still filled.
        int[] is = new int[TrackingConsent.values().length];
        try {
            TrackingConsent consent = TrackingConsent.GRANTED;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrackingConsent consent = TrackingConsent.GRANTED;
            is[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TrackingConsent consent = TrackingConsent.GRANTED;
            is[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$privacy$TrackingConsent = is;
    }
}
